// Talks to the captcha service: gets a challenge (GET <service>get) and checks an answer (POST <service>check).
var Riddler = {
    send: function (method, url, params, done) {
        var body = [];
        for (var k in params) {
            body.push(encodeURIComponent(k) + '=' + encodeURIComponent(params[k]));
        }
        var xhr = new XMLHttpRequest();
        xhr.open(method, method === 'GET' ? url + '?' + body.join('&') : url, true);
        xhr.onload = function () {
            if (xhr.status !== 200) {
                done('HTTP ' + xhr.status);
                return;
            }
            var data;
            try {
                data = JSON.parse(xhr.responseText);
            } catch (e) {
                done('bad answer from the captcha service');
                return;
            }
            done(null, data);
        };
        xhr.onerror = function () {
            done('captcha service unreachable');
        };
        if (method === 'GET') {
            xhr.send();
        } else {
            xhr.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
            xhr.send(body.join('&'));
        }
    },
    get: function (service, ids, done) {
        this.send('GET', service + 'get', ids, done);
    },
    check: function (service, ids, id, answer, done) {
        this.send('POST', service + 'check', {captchaId: ids.captchaId, clientId: ids.clientId, id: id, answer: answer}, done);
    }
};
