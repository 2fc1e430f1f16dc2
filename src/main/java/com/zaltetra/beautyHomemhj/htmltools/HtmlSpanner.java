/*
 * Turns HTML into a Spannable by running android.text.Html with one dispatching tag handler built
 * for each call. Handlers are looked up by lowercased tag name. When a registered tag opens, its
 * handler is pushed on a stack, unknown tags that follow go to the handler on top, and the
 * matching closing tag pops it. The result is copied into a SpannableStringBuilder.
 */
package com.zaltetra.beautyHomemhj.htmltools;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * 把文章 HTML 转成 TextView 可显示的 Spannable（底层用 android.text.Html）。
 * 注册的处理器接收自己的标签，以及嵌套在其中、Html 本身不认识的标签（如 table 里的 tr、td）。
 * 图片不加载，所以 context、宽度和 handler 只为保持调用方的构造方式。
 */
public class HtmlSpanner {

    private final Map<String, Html.TagHandler> handlers = new HashMap<>();

    public HtmlSpanner(Context context, int maxWidth, Handler handler) {
    }

    public void registerHandler(String tag, Html.TagHandler handler) {
        // Lowercased so that the lookup in fromHtml, which lowercases too, matches whatever case
        // the HTML uses; registering the same tag twice replaces the earlier handler.
        handlers.put(tag.toLowerCase(), handler);
    }

    public Spannable fromHtml(String html) {
        // A new stack for each call, so nesting state never carries over from one document to the
        // next.
        Deque<Html.TagHandler> open = new ArrayDeque<>();
        Html.TagHandler dispatcher = (opening, tag, output, xmlReader) -> {
            Html.TagHandler own = handlers.get(tag.toLowerCase());
            if (own != null && opening) {
                open.push(own);
            }
            // Example: inside a registered table, a td has no handler of its own, so it goes to
            // the table handler on top of the stack; outside any registered tag the stack is
            // empty, target is null and the tag is ignored.
            Html.TagHandler target = own != null ? own : open.peek();
            if (target != null) {
                target.handleTag(opening, tag, output, xmlReader);
            }
            // The pop happens after the handler has seen its own closing tag, and only when the
            // stack is not empty.
            if (own != null && !opening && !open.isEmpty()) {
                open.pop();
            }
        };
        // A null input becomes an empty string; the image getter is null, so img tags produce no
        // picture.
        return new SpannableStringBuilder(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, null, dispatcher));
    }
}
