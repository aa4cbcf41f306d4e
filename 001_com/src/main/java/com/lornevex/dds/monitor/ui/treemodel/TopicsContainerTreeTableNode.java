/*
 * Container node labelled "Topics"; its state comes from the entity model's status when one is
 * set, and from its own stored state otherwise.
 */
package com.lornevex.dds.monitor.ui.treemodel;

import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.datamodels.EntityStatus;
import com.lornevex.dds.monitor.system.SystemEntityModel;

public class TopicsContainerTreeTableNode extends SystemEntityTreeTableNode {
    
    public TopicsContainerTreeTableNode(SystemEntityModel systemEntityModel) {
        super(systemEntityModel, "Topics");
    }
    
    @Override
    public EntityState getEntityState() {
        EntityStatus entityStatus = getSystemEntityModel().getEntityStatus();
        // A model with no status yet falls back to the node's stored state, which starts as
        // NORMAL.
        if (entityStatus != null) {
            return entityStatus.state;
        } else {
            return super.getEntityState();
        }
    }
}
