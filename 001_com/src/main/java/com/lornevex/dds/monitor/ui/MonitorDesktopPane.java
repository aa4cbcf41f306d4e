/*
 * Provides the desktop area that hosts the monitor's internal windows. A white panel with a
 * centred logo sits behind them, kept the size of the pane and pinned to the bottom layer. Windows
 * are added through createInternalFrame, which gives each a unique title, cascades its position
 * and records it in internalFrames until its closing event removes it. Content that implements
 * SliderListener gets the chart time range from one shared slider, both when it is created and on
 * every slider change. The Bring To Front menu and the tile methods act on these frames, and the
 * menu and slider panel are handed out for placement elsewhere.
 */
package com.lornevex.dds.monitor.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class MonitorDesktopPane extends JDesktopPane {

    private static final long serialVersionUID = 1157791227729244234L;

    /**
     * Step in pixels between cascaded windows. Positions run 0, 20, ... 120, and the seventh step,
     * to 140, wraps back to 0.
     */
    private static final int UPPER_LEFT_OFFSET_INCREMENT = 20;

    private JPanel backgroundPanel;

    /**
     * Top-left corner for the next window created un-iconified. Only such windows advance it.
     */
    private int currentX, currentY;

    /**
     * Frames made by createInternalFrame, in creation order. The closing listener removes each
     * one, so the menu, the title checks and closeAllFrames see only open frames.
     */
    private final List<JInternalFrame> internalFrames;
    /**
     * Contents of open frames that receive the slider's time range. Each is added when its frame
     * is created and removed when that frame closes.
     */
    private final List<SliderListener> sliderListeners;
    private final JPanel sliderPanel;
    private final JSlider slider;

    private final JMenu bringToFrontMenu;

    public MonitorDesktopPane() {

        addComponentListener(new ComponentAdapter() {

            @Override
            public void componentResized(ComponentEvent e) {

                if (backgroundPanel != null) {
                    // these to keep the background fill image sized the same as
                    // the desktop pane
                    backgroundPanel.setBounds(0, 0, getWidth(), getHeight());
                    // Swing paints the last index first, so this keeps the background behind every
                    // internal frame after a resize.
                    setComponentZOrder(backgroundPanel,
                            getComponentCount() - 1);
                }
            }
        });

        JLabel rtiBackground = new JLabel(UIHelper
                .getIcon(UIHelper.MonitorIcon.RTI_LOGO_BIG), JLabel.CENTER);
        backgroundPanel = new JPanel(new BorderLayout());
        backgroundPanel.setOpaque(true);
        backgroundPanel.setBackground(Color.white);
        backgroundPanel.add(rtiBackground, BorderLayout.CENTER);
        // The pane has no size yet at construction, so these bounds are zero; the resize listener
        // above sets the real size.
        backgroundPanel.setBounds(0, 0, getWidth(), getHeight());
        // the minimum integer is to push the background to the bottom
        add(backgroundPanel, Integer.valueOf(Integer.MIN_VALUE));

        // Live drag repaints frame contents while they move, rather than drawing only an outline.
        setDragMode(JDesktopPane.LIVE_DRAG_MODE);

        currentX = 0;
        currentY = 0;

        internalFrames = new LinkedList<JInternalFrame>();

        bringToFrontMenu = new JMenu("Bring To Front       ");
        bringToFrontMenu.setMnemonic('B');
        bringToFrontMenu.addSeparator();
        // Rebuilds the items each time the menu opens, so it lists exactly the frames open at that
        // moment. removeAll also drops the separator added above.
        bringToFrontMenu.addMenuListener(new MenuListener() {
            @Override
            public void menuCanceled(MenuEvent e) {
                // ignore
            }

            @Override
            public void menuDeselected(MenuEvent e) {
                // ignore
            }

            @Override
            public void menuSelected(MenuEvent e) {
                bringToFrontMenu.removeAll();

                for (final JInternalFrame f : internalFrames) {
                    JMenuItem bringToFrontMenuItem = new JMenuItem(f.getTitle());
                    bringToFrontMenuItem.addActionListener(new ActionListener() {

                        @Override
                        public void actionPerformed(ActionEvent event) {
                            // Looks the frame up again by title when clicked. If it closed after
                            // the menu opened, nothing happens.
                            bringFrameToFront(f.getTitle());
                        }
                    });
                    bringToFrontMenu.add(bringToFrontMenuItem);
                }

            }
        });

        sliderListeners = new ArrayList<SliderListener>();

        // Each slider change is pushed to every registered listener. The call carries the
        // adjusting flag, which separates a drag in progress from a final value, and the range in
        // minutes.
        slider = GenericMultiPlotTimeChart
                .makeStandardSlider(new ChangeListener() {

                    @Override
                    public void stateChanged(ChangeEvent e) {
                        for (SliderListener listener : sliderListeners) {
                            listener.scaleChange(
                                    slider.getValueIsAdjusting(),
                                    getTimeSliderRange());
                        }
                    }
                });
        slider.setPaintLabels(true);
        slider.setPaintTicks(true);
        slider.setMajorTickSpacing(10);
        slider.setMinorTickSpacing(1);
        slider.setSnapToTicks(true);

        sliderPanel = new JPanel(new BorderLayout());
        sliderPanel.add(new JLabel("Chart Time Range (minutes): "),
                BorderLayout.WEST);
        sliderPanel.add(slider, BorderLayout.CENTER);

    }

    private double getTimeSliderRange() {
        return GenericMultiPlotTimeChart.sliderValueToMinutes(slider.getValue());
    }

    /**
     * Titles come back sorted. A duplicate title would appear only once.
     */
    public SortedSet<String> getFrameTitles() {
        SortedSet<String> sortedTitles = new TreeSet<String>();
        for (JInternalFrame frame : internalFrames) {
            sortedTitles.add(frame.getTitle());
        }
        return sortedTitles;
    }

    /**
     * Picks the first open frame whose title matches exactly and does nothing if none matches. A
     * veto on de-iconifying or selecting is ignored, and the frame is still moved to the front.
     */
    public void bringFrameToFront(String title) {
        JInternalFrame internalFrame = null;
        for (JInternalFrame frame : internalFrames) {
            if (frame.getTitle().equals(title)) {
                internalFrame = frame;
                break;
            }
        }
        if (internalFrame != null) {
            try {
                internalFrame.setIcon(false);
                internalFrame.setSelected(true);
            } catch (PropertyVetoException e) {
                // ignore
            }
            internalFrame.moveToFront();
        }
    }

    /**
     * Create a frame title based on requestedTitle that is currently unused.
     * 
     * @param requestedTitle
     * @return a newly adorned title, suitable for uniquely accessing an
     *         InternalFrame in this container
     */
    public String adjustTitle(String requestedTitle) {
        // With "Topic" and "Topic (2)" both in use, the loop tries "Topic (2)" and returns "Topic
        // (3)". An unused title comes back unchanged.
        String title = requestedTitle;
        int count = 2;
        while (isTitleInUse(title)) {
            title = requestedTitle + " (" + count++ + ")";
        }
        return title;
    }

    /**
     * Linear scan over the open frames, using exact, case-sensitive comparison.
     */
    private boolean isTitleInUse(String title) {
        boolean titleFound = false;

        for (JInternalFrame frame : internalFrames) {
            titleFound = frame.getTitle().equals(title);
            if (titleFound) {
                break;
            }
        }
        return titleFound;
    }

    /**
     * Builds a resizable, closable, maximizable and iconifiable frame around the content at the
     * current cascade position. It goes on layer 0, above the background's minimum layer.
     */
    public void createInternalFrame(String title, final JComponent content,
            boolean iconified, final ImageIcon frameIcon) {

        String actualTitle = adjustTitle(title);

        final JInternalFrame internalFrame = new JInternalFrame(actualTitle,
                true, true, true, true);
        internalFrame.setFrameIcon(frameIcon);
        internalFrame.add(content, BorderLayout.CENTER);
        internalFrame.setLocation(currentX, currentY);
        internalFrame.pack();
        // Replaces the packed size with a fixed 500 by 400 window.
        internalFrame.setSize(500, 400);

        // Handle injection of time slider range:
        if (content instanceof SliderListener) {
            SliderListener sliderListener = (SliderListener) content;
            sliderListeners.add(sliderListener);
            // The new content gets the current range at once, so it starts in step with the
            // windows already open.
            sliderListener.scaleChange(slider.getValueIsAdjusting(),
                    getTimeSliderRange());
        }
        // End of handle injection of time slider range

        internalFrames.add(internalFrame);
        internalFrame.addInternalFrameListener(new InternalFrameAdapter() {
            @Override
            public void internalFrameClosing(InternalFrameEvent e) {

                // Once the frame leaves the list, adjustTitle can hand out its title again.
                internalFrames.remove(e.getInternalFrame());

                // notify any of the window's components that the window is
                // disposing...
                List<Component> allComponents = new LinkedList<Component>();
                // Walks every component under the root pane, so nested components implementing
                // ParentWindowClosing are reached as well as the direct content.
                UIHelper.getAllComponentsRecursive(e.getInternalFrame()
                        .getRootPane(), allComponents);
                for (Component component : allComponents) {
                    if (component instanceof ParentWindowClosing) {
                        ((ParentWindowClosing) component).parentWindowClosing();
                    }
                }

                // Handle removal of time slider range:
                if (content instanceof SliderListener) {
                    SliderListener sliderListener = (SliderListener) content;
                    sliderListeners.remove(sliderListener);
                }
                // End of handle removal of time slider range
            }
        });
        add(internalFrame, Integer.valueOf(0));
        internalFrame.setVisible(true);

        try {
            // The frame is iconified only after it has been added and shown. A veto leaves it
            // open.
            internalFrame.setIcon(iconified);
        } catch (PropertyVetoException e) {
        }
        // Iconified windows do not use up a cascade position.
        if (iconified == false) {
            currentX += UPPER_LEFT_OFFSET_INCREMENT;
            currentY += UPPER_LEFT_OFFSET_INCREMENT;
            if (currentX > 120) {
                currentX = 0;
                currentY = 0;
            }
        }

    }

    /**
     * Arranges every non-iconified frame in the pane in a near-square grid that fills it. This
     * includes frames from getAllFrames that are not in internalFrames. HashSet order is
     * unspecified, so which frame lands in which cell can vary.
     */
    public void tile() {

        // First retrieve all uniconified windows
        JInternalFrame[] allFrames = getAllFrames();
        Set<JInternalFrame> uniconifiedFrames = new HashSet<JInternalFrame>();
        for (int i = 0; i < allFrames.length; i++) {
            if (!allFrames[i].isIcon()) {
                uniconifiedFrames.add(allFrames[i]);
            }
        }
        if (uniconifiedFrames.size() == 0)
            return;
        // Determine the necessary grid size
        int sqrt = (int) Math.sqrt(uniconifiedFrames.size());
        int rows = sqrt;
        int cols = sqrt;
        if (rows * cols < uniconifiedFrames.size()) {
            cols++;
            if (rows * cols < uniconifiedFrames.size()) {
                rows++;
            }
        }

        // Define some initial values for size & location.
        Dimension size = getSize();

        // Integer division leaves any remainder pixels uncovered at the right and bottom edges.
        int w = size.width / cols;
        int h = size.height / rows;
        int x = 0;
        int y = 0;

        // Iterate over the frames, deiconifying any iconified frames and then
        // relocating & resizing each.
        Iterator<JInternalFrame> iterator = uniconifiedFrames.iterator();
        for (int i = 0; i < rows; i++) {
            // The index check stops the last row early when there are more cells than frames, so
            // iterator.next is never called past the end.
            for (int j = 0; j < cols && (i * cols + j) < uniconifiedFrames
                    .size(); j++) {
                JInternalFrame f = iterator.next();
                if (!f.isClosed() && f.isIcon()) {
                    try {
                        f.setIcon(false);
                    } catch (PropertyVetoException ignored) {
                    }
                }
                getDesktopManager().resizeFrame(f, x, y, w, h);
                x += w;
            }
            y += h; // start the next row
            x = 0;
        }
    }

    /**
     * Uses the same frame selection as tile but stacks the frames as full-width rows, one per
     * frame. For example, 3 frames in a pane 600 pixels high get 200 each.
     */
    public void tileHorizontally() {

        // First retrieve all uniconified windows
        JInternalFrame[] allFrames = getAllFrames();
        Set<JInternalFrame> uniconifiedFrames = new HashSet<JInternalFrame>();
        for (int i = 0; i < allFrames.length; i++) {
            if (!allFrames[i].isIcon()) {
                uniconifiedFrames.add(allFrames[i]);
            }
        }
        if (uniconifiedFrames.size() == 0)
            return;
        // Determine the necessary grid size

        int rows = uniconifiedFrames.size();
        int cols = 1;

        // Define some initial values for size & location.
        Dimension size = getSize();

        int w = size.width / cols;
        int h = size.height / rows;
        int x = 0;
        int y = 0;

        // Iterate over the frames, deiconifying any iconified frames and then
        // relocating & resizing each.
        Iterator<JInternalFrame> iterator = uniconifiedFrames.iterator();
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols && (i * cols + j) < uniconifiedFrames
                    .size(); j++) {
                JInternalFrame f = iterator.next();
                if (!f.isClosed() && f.isIcon()) {
                    try {
                        f.setIcon(false);
                    } catch (PropertyVetoException ignored) {
                    }
                }
                getDesktopManager().resizeFrame(f, x, y, w, h);
                x += w;
            }
            y += h; // start the next row
            x = 0;
        }
    }

    /**
     * Same as tileHorizontally, but places the frames side by side as full-height columns that
     * share the width equally.
     */
    public void tileVertically() {

        // First retrieve all uniconified windows
        JInternalFrame[] allFrames = getAllFrames();
        Set<JInternalFrame> uniconifiedFrames = new HashSet<JInternalFrame>();
        for (int i = 0; i < allFrames.length; i++) {
            if (!allFrames[i].isIcon()) {
                uniconifiedFrames.add(allFrames[i]);
            }
        }
        if (uniconifiedFrames.size() == 0)
            return;
        // Determine the necessary grid size

        int rows = 1;
        int cols = uniconifiedFrames.size();

        // Define some initial values for size & location.
        Dimension size = getSize();

        int w = size.width / cols;
        int h = size.height / rows;
        int x = 0;
        int y = 0;

        // Iterate over the frames, deiconifying any iconified frames and then
        // relocating & resizing each.
        Iterator<JInternalFrame> iterator = uniconifiedFrames.iterator();
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols && (i * cols + j) < uniconifiedFrames
                    .size(); j++) {
                JInternalFrame f = iterator.next();
                if (!f.isClosed() && f.isIcon()) {
                    try {
                        f.setIcon(false);
                    } catch (PropertyVetoException ignored) {
                    }
                }
                getDesktopManager().resizeFrame(f, x, y, w, h);
                x += w;
            }
            y += h; // start the next row
            x = 0;
        }
    }

    public void closeAllFrames() {
        
        // Closing triggers the listener that removes the frame from internalFrames, so a loop over
        // the live list would change it mid-iteration. The copy avoids this.
        List<JInternalFrame> copyOfInternalFrames = 
            new ArrayList<JInternalFrame>(internalFrames.size());
        
        copyOfInternalFrames.addAll(internalFrames);
        
        for (JInternalFrame frame : copyOfInternalFrames) {
            // The default close action fires the closing listener, which runs the
            // ParentWindowClosing notification and the slider cleanup.
            frame.doDefaultCloseAction();
        }


    }

    /**
     * Returns the same menu object each time; its items are rebuilt whenever it opens.
     */
    public JMenu getAllFrameTitlesMenu() {
        return bringToFrontMenu;
    }

    public JPanel getSliderPanel() {
        return sliderPanel;
    }

}
