package com.business.opportunities.Util;

/** Turns the HTML of answers and notices into the plain text that a list row shows. */
public class HtmlUtils {

    /** Drops scripts, styles and tags, decodes the common entities and trims. */
    public static String StripHT(String html) {
        if (html == null) {
            return "";
        }
        String text = html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "")
                .replaceAll("(?i)<br\\s*/?>", "\n")
                .replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&amp;", "&");
        return text.trim();
    }

    /** The plain text of a piece of HTML, as {@link #StripHT(String)} gives it. */
    public static String Html2Text(String html) {
        return StripHT(html);
    }
}
