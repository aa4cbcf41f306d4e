/*
 * A label that paints a solid background and switches background and border to match a normal,
 * warning or error entity state, and shows values turned into text by FieldToStringHelper.
 */
package com.lornevex.dds.monitor.ui;

import com.lornevex.dds.monitor.datamodels.EntityState;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.Border;

/**
 * This class is used to dynamically show "normal" vs. "warning"
 * vs. "error" states with a label.
 * 
 * In the error and/or warning states the border is changed.
 * 
 */
public class JLabelWithEntityState extends JLabel {

    private static final long serialVersionUID = 6601422072794704213L;

    public static final Color NORMAL_BACKGROUND = new JLabel().getBackground();
    public static final Color NORMAL_FOREGROUND = Color.black;
    /**
     * Normal uses an empty border of the same 1-pixel width as the warning and error line borders,
     * so the label keeps its size when the state changes.
     */
    public static final Border NORMAL_BORDER = BorderFactory.createEmptyBorder(1,1,1,1);

    public static final Color WARNING_BACKGROUND = Color.yellow;
    public static final Color WARNING_FOREGROUND = Color.black;
    public static final Border WARNING_BORDER = BorderFactory.createLineBorder(WARNING_FOREGROUND, 1);

    public static final Color ERROR_BACKGROUND = Color.red;
    public static final Color ERROR_FOREGROUND = Color.black;
    public static final Border ERROR_BORDER = BorderFactory.createLineBorder(ERROR_FOREGROUND, 1);

    /**
     * The entity state (or null).
     */
    protected EntityState entityState;

    /**
     * Constructor.
     */
    public JLabelWithEntityState(String labelText, int horizontalAlignment) {
        super(labelText, horizontalAlignment);
        // A JLabel is not opaque by default, and without this the state background would not be
        // painted.
        setOpaque(true);
    }
    
    public void updateValue(Object value, Object conversionHint) {
        // conversionHint is passed through unchanged; the one-argument form passes null.
        setText(FieldToStringHelper.toString(value,conversionHint));
    }

    public void updateValue(Object value) {
        updateValue(value,null);
    }
    /**
     * @return the entityState
     */
    public EntityState getEntityState() {
        return entityState;
    }

    public void setEntityState(EntityState entityState) {
        // Setting the same state again, including null twice, returns early and skips the repaint.
        if (entityState == this.entityState)
            return;
        this.entityState = entityState;
        if (this.entityState != null) {
            switch (this.entityState) {
                case NORMAL:
                    setBackground(UIHelper.NORMAL_JLABEL_BACKGROUND);
                    setBorder(NORMAL_BORDER);
                    break;
                case WARNING:
                    setBackground(UIHelper.WARNING_JLABEL_BACKGROUND);
                    setBorder(WARNING_BORDER);
                    break;
                case ERROR:
                    setBackground(UIHelper.ERROR_JLABEL_BACKGROUND);
                    setBorder(ERROR_BORDER);
                    break;
            }
        } else {
            // A null state looks the same as NORMAL.
            setBackground(UIHelper.NORMAL_JLABEL_BACKGROUND);
            setBorder(NORMAL_BORDER);
        }
        repaint();
    }
    
}
