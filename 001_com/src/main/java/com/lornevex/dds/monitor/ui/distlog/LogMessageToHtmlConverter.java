/*
 * Renders one log message and its sample info as an HTML fragment of labeled paragraphs for the
 * id, source time, level, category and text. A single static StringBuilder is reused across calls,
 * which is why toHtml is synchronized: two threads would otherwise write into the same buffer. The
 * category and message text are escaped, and the level is wrapped in an anchor whose inline style
 * colors it according to the level.
 */
package com.lornevex.dds.monitor.ui.distlog;

import com.lornevex.dds.monitor.ui.UIHelper;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.monitor.util.TimeUtils;
import com.lornevex.dl.LogMessage;

public class LogMessageToHtmlConverter {
    private static final StringBuilder buffer = new StringBuilder();
    
    public static synchronized String toHtml(MessageAndSampleInfo<LogMessage> message) {
        // Emptying the shared buffer first keeps the previous call's HTML out of the result.
        buffer.setLength(0);
        
        buffer.append("<p><b>");
        buffer.append("Message ID: ");
        buffer.append("</b>");
        buffer.append(UIHelper.numberFormat.format(message.message.messageId));
        buffer.append("</p>");
        
        buffer.append("<p><b>");
        buffer.append("Time: ");
        buffer.append("</b>");
        buffer.append(FileLogger.dateFormat.format(TimeUtils.toDate(message.source_timestamp)));
        buffer.append("</p>");
        
        buffer.append("<p><b>");
        buffer.append("Level: ");
        buffer.append("</b>");
        buffer.append("<a ").append(getLevelBackground(message.message.level)).append(">");
        buffer.append(EnumToStringConverter.levelToString(message.message.level));
        buffer.append("</a>");
        buffer.append("</p>");
        
        buffer.append("<p><b>");
        buffer.append("Category: ");
        buffer.append("</b>");
        buffer.append(escapeHtml(message.message.category));
        buffer.append("</p>");
        
        buffer.append("<p><b>");
        buffer.append("Message: ");
        buffer.append("</b>");
        // pre keeps the message's line breaks and spacing.
        buffer.append("<pre>");
        buffer.append(escapeHtml(message.message.message));
        buffer.append("</pre>");
        buffer.append("</p>");
        
        return buffer.toString();
    }
    
    // keeps remote text from being interpreted as markup
    private static String escapeHtml(String text) {
        if(text == null) {
            return null;
        }
        // The ampersand is replaced first so that the entities added for angle brackets are not
        // escaped again, so "a<b & c" becomes "a&lt;b &amp; c"; a null result is appended by
        // StringBuilder as the text null.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
    
    private static String getLevelBackground(int level) {
        // Levels 100, 200 and 300 get the error background and 400 the warning one; any other
        // value gives an empty string, which leaves a plain anchor.
        String bg = "";
        
        switch(level) {
            case 100 :
            case 200 :
            case 300 :
                bg = 
                "style=\"background: " + UIHelper.format(UIHelper.ERROR_BACKGROUND) + "\"";
                break;
            case 400 :
                bg = 
                "style=\"background: " + UIHelper.format(UIHelper.WARNING_BACKGROUND) + "\"";
                break;
            default :
                break;
        }
        
        return bg;
    }
}
