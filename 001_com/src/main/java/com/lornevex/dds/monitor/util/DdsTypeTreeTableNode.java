/*
 * Models one node of a tree table of a DDS type's fields, with four columns: name, a selection
 * check box, kind and field path. Selecting or clearing a node pushes the same value down its
 * subtree. Nodes created with a valid domain id carry a DdsURI built from the domain, topic and
 * field path.
 */
package com.lornevex.dds.monitor.util;

import org.jdesktop.swingx.treetable.DefaultMutableTreeTableNode;

public class DdsTypeTreeTableNode extends DefaultMutableTreeTableNode
{
    public static final int COLUMN_COUNT=4;
    
    public static final String SELECTED_PROPERTY_NAME = "SelectedProperty";

    /**
     * Marks a node as having no domain, in which case no URI is built.
     */
    public static final int INVALID_DDS_DOMAIN_ID = Integer.MIN_VALUE;
    
    private final String name;
    private final String kind;
    private final String fieldPath;
    
    private boolean selectedForDisplay;
    
    private final DdsURI uri;
    
    public DdsTypeTreeTableNode(String name)
    {
        // Name-only nodes get an empty kind and field path and the invalid domain id, so getUri
        // returns null for them.
        this(name,"","",INVALID_DDS_DOMAIN_ID,"");
    }
    
    public DdsTypeTreeTableNode(String name, String kind, String fieldPath,
        int domainId, String topicName)
    {
        this.name = name;
        this.kind=kind;
        this.fieldPath = fieldPath;
        this.selectedForDisplay = false;
        
        if(domainId != INVALID_DDS_DOMAIN_ID)
        {
            this.uri = new DdsURI(domainId,topicName,fieldPath);
        }
        else
        {
            this.uri = null;
        }
    }
    
    public DdsURI getUri()
    {
        return uri;
    }
    
    @Override
    public int getColumnCount()
    {
        return COLUMN_COUNT;
    }

    @Override
    public Object getValueAt(int column)
    {
        // Columns outside 0 to 3 show the text "invalid".
        Object value = "invalid";
        switch(column)
        {
            case 0: value = name; break;
            case 1: value = selectedForDisplay ? Boolean.TRUE : Boolean.FALSE;break;
            case 2: value = kind; break;
            case 3: value = fieldPath; break;
            default:
        }
        
        return value;
    }
    
    @Override
    public boolean isEditable(int column)
    {
        // Columns 0 and 1 are editable, but setValueAt only stores the check-box Boolean of
        // column 1; edits to column 0 are ignored.
        return column == 1 ? true : column == 0;
    }
    
    public void setValueAt(Object value, int column)
    {
        // The name is final, so only column 1 is stored. The cast and unboxing throw if its
        // value is not a non-null Boolean.
        if(column == 1)
        {
            setViewField((Boolean)value);
        }
    }
    
    public void setViewField(boolean newViewField)
    {
        // Recursion runs only when the value changes, so a child already holding the new value is
        // skipped together with its subtree. Every child must be a DdsTypeTreeTableNode, or the
        // cast below throws.
        if(selectedForDisplay != newViewField)
        {
            selectedForDisplay = newViewField;
            
            // propagate the selection to all children
            for(int i=0;i<getChildCount();i++)
            {
                ((DdsTypeTreeTableNode)getChildAt(i)).setViewField(newViewField);
            }
        }
    }
    
    public String getName()
    {
        return name;
    }
    
    public String getFieldPath()
    {
        return fieldPath;
    }

    public boolean isSelectedForDisplay()
    {
        return selectedForDisplay;
    }
}
