/*
 * Read-only HTML view inside a panel, with an optional label on its left. Unless turned off, its
 * style sheet gives html, body, p and the left, center and right classes black times text on the
 * normal label background. Clicking a link whose target parses as a built-in topic key selects the
 * matching entity through SelectionManager, naming this panel as the source; clear empties the
 * view.
 */
package com.lornevex.dds.monitor.ui;

import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.awt.BorderLayout;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.plaf.basic.BasicEditorPaneUI;
import javax.swing.text.DefaultCaret;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

public class HtmlPanel extends JPanel implements Clearable {

    private static final long serialVersionUID = -7388923702778418629L;

    // the label for this HTML view
    private final JLabel label;

    // the html editor pane
    private final JEditorPane editorPane = new JEditorPane();
    
    private final HTMLEditorKit htmlEditorKit;
    
    private final Document document;

    public HtmlPanel() {
        this(null);
    }

    /**
     * @param labelText
     */
    public HtmlPanel(String labelText) {
        this(labelText,true);
    }

    public HtmlPanel(String labelText, boolean addStandardStyles) {

        super(new BorderLayout());

        // With the caret set to never update, replacing the text does not scroll the view to the
        // caret, so the reader's scroll position is kept.
        editorPane.setUI(new BasicEditorPaneUI());
        ((DefaultCaret)editorPane.getCaret()).
            setUpdatePolicy(DefaultCaret.NEVER_UPDATE);        
        editorPane.setEditable(false);

        htmlEditorKit = new HTMLEditorKit();
        editorPane.setEditorKit(htmlEditorKit);
        
        // by default use the standard background color
        // CSS styles for the HTML.
        if (addStandardStyles) {
            // The new sheet chains the kit's current sheet so its rules still apply, with these
            // rules added on top.
            StyleSheet styleSheet = new StyleSheet();
            styleSheet.addStyleSheet(htmlEditorKit.getStyleSheet());
            styleSheet.addRule(
                    "html, body, p {color:#000; background-color:" + UIHelper.format(UIHelper.NORMAL_JLABEL_BACKGROUND) + "; font-family:times; margin: 0px; }");
            styleSheet.addRule(
                    ".left {text-align:left; color:#000; background-color:" + UIHelper.format(UIHelper.NORMAL_JLABEL_BACKGROUND) + "; font-family:times; margin: 0px; }");
            styleSheet.addRule(
                    ".center {text-align:center; color:#000; background-color:" + UIHelper.format(UIHelper.NORMAL_JLABEL_BACKGROUND) + "; font-family:times; margin: 0px; }");
            styleSheet.addRule(
                    ".right {text-align:right; color:#000; background-color:" + UIHelper.format(UIHelper.NORMAL_JLABEL_BACKGROUND) + "; font-family:times; margin: 0px; }");
            // HTMLEditorKit shares this style sheet by default among all its instances, so these
            // rules also reach documents other kits create afterwards.
            htmlEditorKit.setStyleSheet(styleSheet);
        }
        
        // The document is created after the style sheet is set because each new document takes its
        // own copy of the kit's sheet when it is made.
        document = htmlEditorKit.createDefaultDocument();

        editorPane.setDocument(document);

        editorPane.addHyperlinkListener(new HyperlinkListener() {    
            public void hyperlinkUpdate(HyperlinkEvent event) {
                if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                    // The description is the link target text as written; targets that do not
                    // parse to a key give null and are ignored.
                    String link = event.getDescription();
                    BuiltinTopicKey_t key = BuiltinTopicKeyUtils.stringToKey(link);
                    if (key != null) {
                        SelectionManager.getInstance().setSelection(SystemEntities.getInstance().getEntity(key),HtmlPanel.this);                    
                    }
                }
            }

        });
        this.add(editorPane,BorderLayout.CENTER);

        // label stays null when no text is given, and nothing is placed on the left.
        if (labelText != null) {
            label = new JLabel(labelText);
            this.add(label,BorderLayout.WEST);
        } else {
            label = null;
        }

    }

    /**
     * @return the style sheet of the htmlEditorKit
     */
    public StyleSheet getStyleSheet() {
        return htmlEditorKit.getStyleSheet();
    }

    /**
     * @param hyperlinkListener
     */
    public void addHyperlinkListener(HyperlinkListener hyperlinkListener) {
        // Added listeners run alongside the built-in one that handles key links.
        editorPane.addHyperlinkListener(hyperlinkListener);        
    }

    /**
     * @param htmlText the HTML text to show
     */
    public void setText(String htmlText) {
        editorPane.setText(htmlText);
    }

    public void clear() {
        setText("");
    }

}
