/*
 * Shows a value together with its change, and colours the value by the worse of two entity states:
 * one for the value field and one for the change field. setEntityState tells the two apart by
 * field name.
 */
package com.lornevex.dds.monitor.ui;

import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.state.EntityStatusUtils;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FieldAndChangeAsStringViewer extends FieldAsStringViewer {

    private static final Logger logger = LogManager.getLogger(FieldAndChangeAsStringViewer.class);

    private static final long serialVersionUID = 1956702690263894013L;

    protected final StringBuilder buffer;
    protected final String entityStatusChangeFieldName;

    public boolean debugOn;

    /**
     * Uses the not-important, horizontal-layout defaults of the five-argument constructor.
     */
    public FieldAndChangeAsStringViewer(String labelText, String entityStatusFieldName, String entityStatusChangeFieldName) {
        this(labelText, false, true, entityStatusFieldName, entityStatusChangeFieldName);
    }

    public FieldAndChangeAsStringViewer(String labelText,
                                        boolean important,
                                        boolean hortizontalLayout,
                                        String entityStatusFieldName,
                                        String entityStatusChangeFieldName) {
        super(labelText, important, hortizontalLayout, entityStatusFieldName);
        this.entityStatusChangeFieldName = entityStatusChangeFieldName;
        this.buffer = new StringBuilder();
        // The superclass constructor already set the value field's state through this override;
        // this call registers the change field as NORMAL, which leaves the display unchanged while
        // both states are NORMAL.
        this.setEntityState(entityStatusChangeFieldName, EntityState.NORMAL);
    }

    /**
     * Reuses one builder, emptied first, then filled as value, two spaces, then ( Δ change ). For
     * example, 12 and 3 rendered by the helper as 12 and 3 give "12  ( Δ 3 )"; the same text
     * becomes the tooltip.
     */
    public void updateValueWithChange(Object value, Object change, Object conversionHint) {
        this.buffer.setLength(0);
        this.buffer.append(FieldToStringHelper.toString(value, conversionHint));
        this.buffer.append("  ( ").append('\u0394').append(" ");
        this.buffer.append(FieldToStringHelper.toString(change, conversionHint));
        this.buffer.append(" )");

        final String bufferAsString = this.buffer.toString();
        this.valueLabel.setText(bufferAsString);
        this.valueLabel.setToolTipText(bufferAsString);
    }

    public void updateValueWithChange(Object value, Object change) {
        this.updateValueWithChange(value, change, null);
    }

    @Override
    public String[] getEntityStateFieldNames() {
        return new String[] { this.entityStatusFieldName, this.entityStatusChangeFieldName };
    }

    @Override
    public void setEntityState(String fieldName, EntityState newEntityState) {
        if (this.debugOn) {
            logger.info("\nfield name : " + fieldName + " : entity state : " + newEntityState);
        }

        // A value-field update replaces the state outright and may lower it, while any other field
        // name, null included, can only raise it. Example: with the state at WARNING, a
        // change-field ERROR makes it ERROR, but a change-field NORMAL leaves WARNING in place.
        if (fieldName != null && fieldName.equals(this.entityStatusFieldName)) {
            super.setEntityState(fieldName, newEntityState);
        } else {
            // for the change field, select the more important of the two states
            EntityState worstState = EntityStatusUtils.getWorst(this.entityState, newEntityState);

            // if the worst state is not the current state, then we need to change our own state
            if (!worstState.equals(this.entityState)) {
                super.setEntityState(this.entityStatusFieldName, newEntityState);
            }
        }
        this.valueLabel.repaint();
    }

}
