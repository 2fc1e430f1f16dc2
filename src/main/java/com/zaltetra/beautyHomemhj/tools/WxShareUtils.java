/*
 * Each share method builds a WeChat media message, attaches a JPEG thumbnail from toBytes, and
 * hands the message to send. send wraps it in a SendMessageToWX request and sends it through the
 * app-wide API object. The methods use different codes to pick chat or timeline, so callers must
 * follow the convention of the method they call.
 */
package com.zaltetra.beautyHomemhj.tools;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.zaltetra.beautyHomemhj.common.MyAppliaction;

import java.io.ByteArrayOutputStream;

// 微信分享：网页、图片、小程序，经 MyAppliaction.mWxApi 发出
public class WxShareUtils {

    // 分享网页：type 为 1 发给好友，其余发到朋友圈
    public static void shareWeb(Context context, String url, String title, String description, Bitmap thumb, int type) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            // The thumbnail is optional here; without it the message carries only the title,
            // description and URL.
            msg.thumbData = toBytes(thumb, 150, 150);
        }
        send("webpage", msg, type == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
    }

    // 分享图片：scene 为 0 发给好友，其余发到朋友圈
    public static void imageShareBitmap(Bitmap bitmap, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // Unlike shareWeb, this uses bitmap unchecked for both the image and the thumbnail, so
        // bitmap must not be null.
        msg.thumbData = toBytes(bitmap, 150, 150);
        send("img", msg, scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
    }

    // 分享小程序页面给好友：path 为小程序页面路径，miniAppId 为小程序原始 id
    public static void imageShareWX(Bitmap bitmap, String path, String title, String miniAppId) {
        WXMiniProgramObject mini = new WXMiniProgramObject();
        mini.webpageUrl = path;
        // The release program type is fixed, so shares always open the published mini program.
        mini.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        mini.userName = miniAppId;
        mini.path = path;
        WXMediaMessage msg = new WXMediaMessage(mini);
        msg.title = title;
        if (bitmap != null) {
            // Uses a larger bound than the 150×150 of the other shares.
            msg.thumbData = toBytes(bitmap, 500, 400);
        }
        send("miniProgram", msg, SendMessageToWX.Req.WXSceneSession);
    }

    private static void send(String type, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag is the type prefix followed by the current millisecond count; two sends of the
        // same type within one millisecond would get the same tag.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // MyAppliaction.mWxApi must be set before any share; it is read at every send.
        MyAppliaction.mWxApi.sendReq(req);
    }

    // 缩略图：按比例缩放到 maxWidth×maxHeight 以内，再压成 JPEG
    private static byte[] toBytes(Bitmap bitmap, int maxWidth, int maxHeight) {
        // The scale is capped at 1, so small bitmaps are never enlarged, and taking the smaller
        // ratio keeps the aspect. Example: 600×300 with a 150×150 bound gives min(0.25, 0.5) =
        // 0.25, so 150×75. A 100×80 image stays 100×80.
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        // Math.max keeps each side at least one pixel for very thin images, where rounding could
        // give 0.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG quality 85; these bytes become the message's thumbData.
        scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
