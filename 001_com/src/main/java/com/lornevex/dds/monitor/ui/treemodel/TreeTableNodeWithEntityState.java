/*
 * Tree table node that carries a display name and an entity state; the name is also its toString
 * text, and columns 1 to 3 render blank.
 */
package com.lornevex.dds.monitor.ui.treemodel;

import com.lornevex.dds.monitor.datamodels.EntityState;

import org.jdesktop.swingx.treetable.DefaultMutableTreeTableNode;

public class TreeTableNodeWithEntityState extends DefaultMutableTreeTableNode {

    protected String name;
    protected EntityState entityState;

    public TreeTableNodeWithEntityState(String name) {
        this.name = name;
        // Every node starts NORMAL until setEntityState is called.
        this.entityState = EntityState.NORMAL;
    }

    @Override
    public Object getValueAt(int index) {
        Object returnValue = super.getValueAt(index);
        // Column 0 and any index above 3 keep DefaultMutableTreeTableNode's value; columns 1 to 3
        // are blanked.
        switch (index) {
        case 0:
            break;
        case 1:
            returnValue = "";
            break;
        case 2:
            returnValue = "";
            break;
        case 3:
            returnValue = "";
            break;
        }
        return returnValue;
    }

    public EntityState getEntityState() {
        return entityState;
    }

    public void setEntityState(EntityState entityState) {
        this.entityState = entityState;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // The tree cell renderer uses toString for the label text, so the name set here is what
        // the tree shows.
        return name;
    }

}
