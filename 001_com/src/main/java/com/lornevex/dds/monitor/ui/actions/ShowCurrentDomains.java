/*
 * Shows a message dialog listing the joined DDS domain ids in ascending order. The header wording
 * depends on how many ids there are, and the ids follow as a comma-separated list wrapped five to
 * a line.
 */
package com.lornevex.dds.monitor.ui.actions;

import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.ui.UIHelper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * This class represents an action to show the list of domains currently
 * joined.
 *
 */
public class ShowCurrentDomains extends AbstractAction
{
    private static final long serialVersionUID = -4841819560771862546L;

    private final Component parentComponent;

    /**
     * Construct a <code>ShowCurrentDomains</code> with a given parent component.
     * @param parentComponent The parent component.
     */
    public ShowCurrentDomains(Component parentComponent)
    {
        super("Show Current Domains...", UIHelper.getIcon(UIHelper.MonitorIcon.DOMAIN));
        this.parentComponent = parentComponent;
    }

    @Override
    public void actionPerformed(ActionEvent event)
    {
        Set<Integer> currentDomainIds = SystemEntities.getInstance().getJoinedDomains();
        // The joined set is copied into a list so it can be sorted; for example {7, 0, 3} becomes
        // 0, 3, 7.
        List<Integer> sortedDomainIds = new ArrayList<Integer>(currentDomainIds);
        Collections.sort(sortedDomainIds);

        StringBuilder buffer = new StringBuilder();
        // With no domains, only the header is shown, because the loop below adds nothing; one
        // domain takes the singular wording and two or more take the plural.
        switch(sortedDomainIds.size())
        {
            case 0:
            {
                buffer.append("There are no DDS domains currently joined.");
                break;
            }
            case 1:
            {
                buffer.append("The DDS domain currently joined is:\n");
                break;
            }
            default:
            {
                buffer.append("The DDS domains currently joined are:\n");
                break;
            }
        }

        for (int i = 0; i < sortedDomainIds.size(); ++i)
        {
            buffer.append(sortedDomainIds.get(i));
            // A separator goes after every id but the last; for example 0, 3, 7 renders as "0, 3,
            // 7".
            buffer.append(i + 1 < sortedDomainIds.size() ? ", " : "");

            // display five entries per line
            if ((i + 1) % 5 == 0)
            {
                buffer.append("\n");
            }
        }

        JOptionPane.showMessageDialog(parentComponent,
                                      buffer.toString(),
                                      "Current Domains",
                                      JOptionPane.INFORMATION_MESSAGE);
    }
}
