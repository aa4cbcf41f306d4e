/*
 * Declares an empty table model that inherits all behaviour from DefaultTableModel.
 */
package com.lornevex.dds.monitor.ui;

import javax.swing.table.DefaultTableModel;

public class TypeStatisticsTable extends DefaultTableModel {
    private static final long serialVersionUID = -8862441195917704126L;
}
