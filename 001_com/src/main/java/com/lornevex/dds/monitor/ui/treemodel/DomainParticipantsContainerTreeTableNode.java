/*
 * Groups a domain's participants under one row that shares the domain's model. Its state comes
 * from that model's current EntityStatus and falls back to the node's own state when the status is
 * null.
 */
package com.lornevex.dds.monitor.ui.treemodel;

import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.datamodels.EntityStatus;
import com.lornevex.dds.monitor.system.SystemEntityModel;

public class DomainParticipantsContainerTreeTableNode extends SystemEntityTreeTableNode {
    public DomainParticipantsContainerTreeTableNode(SystemEntityModel entity) {
        super(entity,"Domain Participants");
    }
    @Override
    public EntityState getEntityState() {
        EntityStatus entityStatus = getSystemEntityModel().getEntityStatus();
        if (entityStatus != null) {
            return entityStatus.state;
        }
        return super.getEntityState();
    }
}
