/*
 * Displays one labelled field as text, with the value label coloured and bordered according to an
 * entity state. updateValue renders values through FieldToStringHelper and mirrors the text into
 * the tooltip, and setEntityState restyles the value label. getEntityStateFieldNames tells callers
 * which status field names this viewer responds to. Because the constructor calls setEntityState,
 * a subclass override runs before that subclass's own fields are assigned.
 */
package com.lornevex.dds.monitor.ui;

import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.ui.status.EntityStateDisplay;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class FieldAsStringViewer extends JPanel implements Clearable, EntityStateDisplay {

    private static final long serialVersionUID = 2277704733905075251L;

    protected final JLabel label;
    protected final JLabel valueLabel;
    protected final String entityStatusFieldName;
    protected EntityState entityState;

    public FieldAsStringViewer(String labelText, String entityStatusFieldName) {
        this(labelText, false, true, entityStatusFieldName);
    }

    /**
     * A true centerValue left-aligns the value text and false right-aligns it. When important is
     * false, only the value label gets a font and the caption keeps the default.
     */
    public FieldAsStringViewer(String labelText,
                               boolean important,
                               boolean centerValue,
                               String entityStatusFieldName) {
        super(new BorderLayout());
        this.entityStatusFieldName = entityStatusFieldName;

        this.label = new JLabel(labelText, SwingConstants.CENTER);
        this.valueLabel = new JLabel("", centerValue ? SwingConstants.LEFT : SwingConstants.RIGHT);
        // A JLabel paints no background unless it is opaque, so this is needed for the state
        // colours to show.
        this.valueLabel.setOpaque(true);

        if (important) {
            this.label.setFont(UIHelper.DATA_VALUE_FONT_IMPORTANT);
            this.valueLabel.setFont(UIHelper.DATA_VALUE_FONT_IMPORTANT);
        } else {
            this.valueLabel.setFont(UIHelper.DATA_VALUE_FONT_REGULAR);
        }

        // initialize the entity state
        this.setEntityState(entityStatusFieldName, EntityState.NORMAL);

        this.add(this.label, BorderLayout.WEST);
        this.add(this.valueLabel, BorderLayout.EAST);
    }

    public void updateValue(Object value, Object conversionHint) {
        final String valueText = FieldToStringHelper.toString(value, conversionHint);
        valueLabel.setText(valueText);
        valueLabel.setToolTipText(valueText);
        this.repaint();
    }

    public void updateValue(Object value) {
        this.updateValue(value, null);
    }

    public JLabel getValueLabel() {
        return valueLabel;
    }

    /**
     * Blanks the value text and tooltip but leaves the state colouring as it is.
     */
    public void clear() {
        this.updateValue("");
    }

    public EntityState getEntityState() {
        return this.entityState;
    }

    /**
     * The field name is ignored here, and null becomes NORMAL, so the stored state is never null
     * after this line. Each state maps to its own background, foreground and border from UIHelper.
     */
    public void setEntityState(String fieldName, EntityState newEntityState) {
        this.entityState = ((newEntityState == null) ? EntityState.NORMAL : newEntityState);

        if (this.entityState != null) {
            switch (this.entityState) {
                case NORMAL:
                    this.valueLabel.setBackground(UIHelper.NORMAL_BACKGROUND);
                    this.valueLabel.setForeground(UIHelper.NORMAL_FOREGROUND);
                    this.valueLabel.setBorder(UIHelper.NORMAL_BORDER);
                    break;
                case WARNING:
                    this.valueLabel.setBackground(UIHelper.WARNING_BACKGROUND);
                    this.valueLabel.setForeground(UIHelper.WARNING_FOREGROUND);
                    this.valueLabel.setBorder(UIHelper.WARNING_BORDER);
                    break;
                case ERROR:
                    this.valueLabel.setBackground(UIHelper.ERROR_BACKGROUND);
                    this.valueLabel.setForeground(UIHelper.ERROR_FOREGROUND);
                    this.valueLabel.setBorder(UIHelper.ERROR_BORDER);
                    break;
                default:
                    break;
            }
        } else {
            this.valueLabel.setBackground(UIHelper.NORMAL_BACKGROUND);
            this.valueLabel.setForeground(UIHelper.NORMAL_FOREGROUND);
            this.valueLabel.setBorder(UIHelper.NORMAL_BORDER);
        }

        this.revalidate();
        this.repaint();
    }

    /**
     * Returns only the value field's name; the change viewer subclass adds a second one.
     */
    public String[] getEntityStateFieldNames() {
        return new String[] { this.entityStatusFieldName };
    }

}
