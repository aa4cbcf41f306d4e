package com.lornevex.dds.monitor.util;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jdesktop.swingx.treetable.DefaultMutableTreeTableNode;

public final class TreeUtils {
    
    private static final Logger logger = LogManager.getLogger(TreeUtils.class);
    
    /**
     * A single shared buffer makes logHeirarchy unsafe for concurrent callers.
     */
    private static StringBuilder buffer = new StringBuilder();
    
    private TreeUtils() {
        // cannot be instantiated
    }
    
    /**
     * <b>
     * This method is not thread safe.
     * </b>
     * 
     * Log hierarchy of the node formatted similar to:
     * 
     * <pre><code>
     * null &gt; d &gt; c &gt; b &gt; a &gt; 
     * </code></pre>
     * 
     * where 'a' is the node and 'd' the ultimate root node
     */
    public static void logHeirarchy(DefaultMutableTreeTableNode node) {
        // Clears the previous output before reuse of the shared buffer.
        buffer.setLength(0);
        logHeirarchyRecursive(node);
        logger.info(buffer);
    }
    
    private static void logHeirarchyRecursive(DefaultMutableTreeTableNode node) {
        
        // Prepending while walking up puts the root first and the starting node last.
        buffer.insert(0, node.toString() + " > ");
        
        if (node.getParent() != null) {
            logHeirarchyRecursive((DefaultMutableTreeTableNode) node.getParent());
        }
        else {
            // The literal null marks that the top root was reached.
            buffer.insert(0, "null > ");
        }
    }
}
