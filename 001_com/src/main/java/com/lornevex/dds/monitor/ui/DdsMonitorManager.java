/*
 * Builds and starts the main monitor window, a Swing frame with a tree of topology views on the
 * left, an internal desktop of content panels on the right, a status bar, a toolbar and a menu
 * bar, all driven by shared Action objects. The static main method sets up logging, parses
 * command-line options into a nested options holder and copies them into static settings of the
 * entity, logger and connection singletons. Only then does it build the frame, and on the event
 * thread it sizes the frame, checks the license and joins the requested domains. setMode switches
 * between live and historical data by toggling the actions that only make sense live. A nested
 * record turns the free-text license description into per-entity discovery limits.
 */
package com.lornevex.dds.monitor.ui;

import com.formdev.flatlaf.FlatLightLaf;
import com.lornevex.dds.monitor.license.LicenseInfo;
import com.lornevex.dds.monitor.license.LicenseManager;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.system.SystemEntitiesDataReaderListener;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.system.SystemTypeManager;
import com.lornevex.dds.monitor.system.TransportConsistencyChecker;
import com.lornevex.dds.monitor.system.TypeConsistencyChecker;
import com.lornevex.dds.monitor.ui.UIHelper.MonitorIcon;
import com.lornevex.dds.monitor.ui.actions.AutoJoiningActiveDomains;
import com.lornevex.dds.monitor.ui.actions.AutoTile;
import com.lornevex.dds.monitor.ui.actions.ClearProblems;
import com.lornevex.dds.monitor.ui.actions.CloseAllWindows;
import com.lornevex.dds.monitor.ui.actions.ConnectDisconnectDds;
import com.lornevex.dds.monitor.ui.actions.Exit;
import com.lornevex.dds.monitor.ui.actions.JoinDomain;
import com.lornevex.dds.monitor.ui.actions.LeaveDomain;
import com.lornevex.dds.monitor.ui.actions.LoadData;
import com.lornevex.dds.monitor.ui.actions.SaveData;
import com.lornevex.dds.monitor.ui.actions.ShowAboutBox;
import com.lornevex.dds.monitor.ui.actions.ShowCurrentDomains;
import com.lornevex.dds.monitor.ui.actions.TileHorizontally;
import com.lornevex.dds.monitor.ui.actions.TileVertically;
import com.lornevex.dds.monitor.ui.distlog.DistributedLoggerModel;
import com.lornevex.dds.monitor.ui.distlog.ModelManager;
import com.lornevex.dds.monitor.util.Connections;
import com.lornevex.dds.monitor.util.DdsInterfaceBean;
import com.lornevex.dds.monitor.util.LoggingUtils;
import com.lornevex.dds.monitor.util.OS;
import com.lornevex.dds.monitor.util.ProgramOptions;
import com.lornevex.dds.monitor.util.Verbosity;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.DisplayMode;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DdsMonitorManager extends javax.swing.JFrame
{
  private final static long serialVersionUID = -6690754726273997647L;
  /**
   * Stays null until main configures log4j and assigns it, so logging from this class depends on
   * main having run first.
   */
  private static org.apache.logging.log4j.Logger logger = null;

  /**
   * Base window title; setMode rebuilds the title from it, and the constructor's literal title
   * matches it.
   */
  public final static String BASE_TITLE = "RTI Monitor";

  /**
   * The two topology panels share one tabbed pane on the left of the split; the desktop pane hosts
   * every content panel and is the target of the tiling and close-all actions.
   */
  private final PhysicalTopologyPanel physicalTopologyPanel;
  private final DdsTopologyPanel ddsTopologyPanel;
  private final MonitorDesktopPane monitorDesktopPane;
  private final SystemEntityCountStatusBar statusBar;

  private final JSplitPane horizontalSplitPane;

  /**
   * Each action object is shared by a toolbar button and a menu item, so enabling or disabling one
   * action, as setMode does, updates both controls together.
   */
  private final AutoJoiningActiveDomains autoJoiningActiveDomains;
  private final LeaveDomain leaveDomainAction;
  private final JoinDomain joinDomainAction;
  private final LoadData loadDataAction;
  private final SaveData saveDataAction;
  private final ShowCurrentDomains showCurrentDomainsAction;
  private final ConnectDisconnectDds connectDisconnectDdsAction;
  private final AutoTile autoTileAction;
  private final TileHorizontally tileHorizontallyAction;
  private final TileVertically tileVerticallyAction;
  private final CloseAllWindows closeAllWindowsAction;
  private final ClearProblems clearProblemsAction;

  /**
   * Starts as LIVE in the constructor and changes only through setMode, which also flips the
   * enabled state of the live-only actions.
   */
  private Mode mode;

  /**
   * Static so the static exit and showAboutBox methods and the window listener can reach them;
   * each constructor call reassigns both.
   */
  private static Exit exitAction;
  private static ShowAboutBox showAboutBoxAction;

  /**
   * Holds every command-line option; each makeOption call registers its option in All, so one call
   * to All.parseOptions fills them all and All also yields the printable help text. Defaults are
   * given as strings and read back through asInt, asBoolean or asString.
   */
  private final static class DdsMonitorManagerOptions
  {
    public final ProgramOptions All = new ProgramOptions();

    /**
     * Seconds; main multiplies by 1000, so the default of 5 becomes an aggregation period of 5000
     * ms.
     */
    public final ProgramOptions.Option aggregationPeriod =
      ProgramOptions.Option.makeOption(
        All, "aggregationPeriodSeconds", Integer.TYPE, Integer.toString(5));

    // comma-separated list of domain ids
    public final ProgramOptions.Option initialDomainIds =
      ProgramOptions.Option.makeStringOption(All, "initialDomainIds", "");

    // in number of samples
    public final ProgramOptions.Option historyDepth =
      ProgramOptions.Option.makeOption(
        All, "historyDepth", Integer.TYPE, Integer.toString(12));

    /**
     * Workspace directory, defaulting under the user's home directory; main passes it to license
     * validation.
     */
    public final ProgramOptions.Option userWorkspace =
      ProgramOptions.Option.makeOption(
        All, "rtiworkspace", String.class, System.getProperty("user.home")
             + "/rti_workspace");

    // in number of samples
    public final ProgramOptions.Option notificationHistoryDepth =
      ProgramOptions.Option.makeOption(
        All, "notificationHistoryDepth", Integer.TYPE, Integer.toString(12));

    /**
     * Seconds; main multiplies by 1000 before storing it as the prune period for childless
     * entities.
     */
    public final ProgramOptions.Option pruneDeadObjectsPeriod =
      ProgramOptions.Option.makeOption(
        All, "pruneDeadObjectsPeriodSeconds", Integer.TYPE, Integer.toString(3));

    /**
     * Seconds; converted to milliseconds for the refresh period of the connection tracker.
     */
    public final ProgramOptions.Option matchRefreshPeriod =
      ProgramOptions.Option.makeOption(
        All, "matchRefreshPeriodSeconds", Integer.TYPE, Integer.toString(5));

    /**
     * When true, main tells the data reader listener to use a thread pool for reads.
     */
    public final ProgramOptions.Option spawnReadThreads =
      ProgramOptions.Option.makeBooleanOption(
        All, "spawnReadThreads", false);

    /**
     * Passed both to the system state calculator and to the type consistency checker, so the two
     * agree on whether type conflicts are ignored.
     */
    public final ProgramOptions.Option ignoreTypeConflicts =
      ProgramOptions.Option.makeBooleanOption(
        All, "ignoreTypeConflicts", false);

    /**
     * Stored as an enum ordinal; main maps the integer back to a Verbosity by index, so the
     * default is the ordinal of WARNING_DDS_AND_TOOL.
     */
    public final ProgramOptions.Option verbosity =
      ProgramOptions.Option.makeOption(
        All, "verbosity", Integer.TYPE, Integer
          .toString(Verbosity.WARNING_DDS_AND_TOOL.ordinal()));

    /**
     * When set, main shows the option descriptions in a dialog and exits with status 0 before
     * doing anything else.
     */
    public final ProgramOptions.Option help =
      ProgramOptions.Option.makeBooleanOption(All, "help", false);
  }

  /**
   * LIVE means connected to running domains; HISTORICAL means showing data loaded from a file,
   * where leaving domains, connecting and saving are disabled.
   */
  public enum Mode
  {
    LIVE, HISTORICAL
  }

  /**
   * Builds the whole window on the calling thread; main then sizes and shows it from the event
   * thread. The options argument is accepted but every option has already been applied by main.
   */
  public DdsMonitorManager (final DdsMonitorManagerOptions options)
    throws Exception
  {
    super("RTI Monitor");

    // Three icon sizes are supplied so the platform can pick the best fit for title bar, taskbar
    // and switcher.
    final List<java.awt.Image> rtiLogos = new ArrayList<java.awt.Image>(3);
    rtiLogos.add(UIHelper.getIcon(MonitorIcon.MONITOR_16).getImage());
    rtiLogos.add(UIHelper.getIcon(MonitorIcon.MONITOR_32).getImage());
    rtiLogos.add(UIHelper.getIcon(MonitorIcon.MONITOR_48).getImage());
    setIconImages(rtiLogos);

    mode = Mode.LIVE;

    // Actions are created in dependency order: LoadData needs the leave-domain action and
    // AutoJoiningActiveDomains needs the join-domain action, so those two come first.
    leaveDomainAction = new LeaveDomain(this);
    joinDomainAction = new JoinDomain(this);
    autoJoiningActiveDomains =
      new AutoJoiningActiveDomains(joinDomainAction);
    loadDataAction = new LoadData(this, leaveDomainAction);
    saveDataAction = new SaveData(getContentPane());
    showCurrentDomainsAction = new ShowCurrentDomains(getContentPane());
    exitAction = new Exit(this);
    showAboutBoxAction = new ShowAboutBox(this);
    connectDisconnectDdsAction =
      new ConnectDisconnectDds();

    // Disposal alone would only close the frame; the listener below routes every window close
    // through the exit action as well.
    setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    addWindowListener(new WindowAdapter()
      {
        public void windowClosing(final WindowEvent we)
        {
          exitAction.exit();
        }
      });

    // The desktop pane must exist before the tile, close-all and status-panel code below, all of
    // which work on it.
    physicalTopologyPanel = new PhysicalTopologyPanel();
    ddsTopologyPanel = new DdsTopologyPanel();
    monitorDesktopPane = new MonitorDesktopPane();
    autoTileAction = new AutoTile(monitorDesktopPane);
    tileHorizontallyAction = new TileHorizontally(monitorDesktopPane);
    tileVerticallyAction = new TileVertically(monitorDesktopPane);
    closeAllWindowsAction = new CloseAllWindows(monitorDesktopPane);
    clearProblemsAction = new ClearProblems();

    // The desktop has to be registered with ContentPanel before the status panel is created, since
    // that call places the new panel into the registered desktop.
    ContentPanel.setDesktop(monitorDesktopPane);
    ContentPanel.STATUS.createPanelAndPlaceInDesktop();

    horizontalSplitPane =
      new JSplitPane(javax.swing.JSplitPane.HORIZONTAL_SPLIT);
    horizontalSplitPane.setOneTouchExpandable(true);
    
    JTabbedPane treeTabbedPane =
        new JTabbedPane(javax.swing.JTabbedPane.TOP);
    treeTabbedPane.addTab("Physical View", physicalTopologyPanel);
    treeTabbedPane.addTab("DDS Logical View", ddsTopologyPanel);
    
    horizontalSplitPane.setLeftComponent(treeTabbedPane);

    // The desktop's slider panel sits under the desktop inside its own BorderLayout panel, so both
    // form the right side of the split.
    final JPanel desktopPanel = new JPanel(new BorderLayout());
    desktopPanel.add(monitorDesktopPane, BorderLayout.CENTER);
    desktopPanel.add(monitorDesktopPane.getSliderPanel(), BorderLayout.SOUTH);
    horizontalSplitPane.setRightComponent(desktopPanel);
    horizontalSplitPane.setDividerLocation(0.25);
    getContentPane().add(horizontalSplitPane, BorderLayout.CENTER);

    statusBar = new SystemEntityCountStatusBar();
    getContentPane().add(statusBar, BorderLayout.SOUTH);

    // Menu bar and toolbar are built last because both read the action fields, which are all
    // assigned above.
    setJMenuBar(createMenuBar());
    getContentPane().add(createToolBar(), BorderLayout.NORTH);

    // add special mac handlers
    if (OS.getCurrentOS().equals(OS.MAC))
    {
      // load the mac handler reflectively so that other platforms
      // don't hit class not found errors.
      final Class<?> macAppHandler =
        Class.forName("com.lornevex.dds.monitor.ui.MacAppHandler");
      // The handler's install method is looked up with no parameters and invoked with a null
      // receiver, so it must be a public static no-argument method; any reflection failure
      // propagates out of the constructor.
      final Method install = macAppHandler.getMethod("install");
      install.invoke(null);
    }
  }

  /**
   * Exposes the shared leave-domain action so other code can trigger or enable it without
   * rebuilding the menus.
   */
  public LeaveDomain getLeaveDomainAction()
  {
    return leaveDomainAction;
  }

  /**
   * Builds an icon-only toolbar: for each action-backed button the text the action supplies is
   * cleared and the action's NAME is reused as tooltip, so every button still describes itself on
   * hover.
   */
  private JToolBar createToolBar()
  {
    final JToolBar toolBar = new JToolBar();

    // The back and forward buttons come from one ForwardBackButtons object, which keeps the pair
    // working together.
    final ForwardBackButtons forwardBackButtons = new ForwardBackButtons();
    toolBar.add(forwardBackButtons.getBackButton());
    toolBar.add(forwardBackButtons.getForwardButton());

    toolBar.addSeparator();

    JButton b =
      new JButton(autoJoiningActiveDomains);
    b.setText("");
    b.setToolTipText((String) (autoJoiningActiveDomains
      .getValue(javax.swing.Action.NAME)));
    toolBar.add(b);

    b = new JButton(joinDomainAction);
    b.setText("");
    b.setToolTipText((String) (joinDomainAction.getValue(javax.swing.Action.NAME)));
    toolBar.add(b);

    b = new JButton(leaveDomainAction);
    b.setText("");
    b.setToolTipText((String) (leaveDomainAction
      .getValue(javax.swing.Action.NAME)));
    toolBar.add(b);

    // A toggle button shows the connected or disconnected state of the DDS action as a pressed or
    // released button.
    final JToggleButton pauseButton = new JToggleButton(connectDisconnectDdsAction);
    pauseButton.setText("");
    pauseButton.setToolTipText(connectDisconnectDdsAction.getToolTipText());
    // A Swing button re-reads an action's NAME into its text whenever that property changes, so
    // this listener clears the text again and refreshes the tooltip each time the action renames
    // itself on connect or disconnect.
    connectDisconnectDdsAction.addPropertyChangeListener(new PropertyChangeListener()
    {
      public void propertyChange (final PropertyChangeEvent event)
      {
        if (event.getPropertyName().equals(Action.NAME))
        {
          pauseButton.setText("");
          pauseButton.setToolTipText(connectDisconnectDdsAction.getToolTipText());
        }
      }
    });
    toolBar.add(pauseButton);

    b = new JButton(saveDataAction);
    b.setText("");
    b.setToolTipText((String) (saveDataAction.getValue(javax.swing.Action.NAME)));
    toolBar.add(b);

    b = new JButton(loadDataAction);
    b.setText("");
    b.setToolTipText((String) (loadDataAction.getValue(javax.swing.Action.NAME)));
    toolBar.add(b);

    b = new JButton(clearProblemsAction);
    b.setText("");
    b.setToolTipText((String) (clearProblemsAction.getValue(javax.swing.Action.NAME)));
    toolBar.add(b);

    // This button and the Checkerboard Tile menu item both call tile() directly rather than
    // sharing an action object.
    b = new JButton(UIHelper.getIcon(MonitorIcon.TILE));
    b.setToolTipText("Tile");
    b.addActionListener(new ActionListener()
      {
        public void actionPerformed (final ActionEvent e)
        {
          monitorDesktopPane.tile();
        }
      });
    toolBar.add(b);

    toolBar.addSeparator();

    // Each ContentPanel constant is itself an ActionListener, so clicking its button creates a new
    // panel of that kind; the tooltip is built from the panel's description.
    final ContentPanel statusPanel = ContentPanel.STATUS;
    b = new JButton(UIHelper.getIcon(MonitorIcon.STATUS));
    b.setToolTipText("Create a new " + statusPanel.getDescription());
    b.addActionListener(statusPanel);

    toolBar.add(b);

    final ContentPanel newChartPanel = ContentPanel.CHART;
    b = new JButton(UIHelper.getIcon(MonitorIcon.CHART));
    b.setToolTipText("Create a new " + newChartPanel.getDescription());
    b.addActionListener(newChartPanel);

    toolBar.add(b);

    final ContentPanel descriptionPanel = ContentPanel.DESCRIPTION;
    b = new JButton(UIHelper.getIcon(MonitorIcon.DESCRIPTION));
    b.setToolTipText("Create a new " + descriptionPanel.getDescription());
    b.addActionListener(descriptionPanel);

    toolBar.add(b);

    final ContentPanel entityStatus = ContentPanel.NOTIFICATIONS;
    b = new JButton(UIHelper.getIcon(MonitorIcon.ENTITY_STATUS));
    b.setToolTipText("Create a new " + entityStatus.getDescription());
    b.addActionListener(entityStatus);

    toolBar.add(b);

    final ContentPanel logPanel =
      ContentPanel.DISTRIBUTED_LOGGER_PANEL;
    b = new JButton(UIHelper.getIcon(MonitorIcon.DISTRIBUTED_LOGGER_PANEL));
    b.setToolTipText("Create a new " + logPanel.getDescription());
    b.addActionListener(logPanel);

    toolBar.add(b);
    
    toolBar.addSeparator();

    final ContentPanel systemOverview = ContentPanel.SYSTEM_OVERVIEW;
    b = new JButton(UIHelper.getIcon(MonitorIcon.SYSTEM_OVERVIEW));
    b.setToolTipText("Create a new " + systemOverview.getDescription());
    b.addActionListener(systemOverview);

    toolBar.add(b);

    final ContentPanel problemsTable = ContentPanel.NOTIFICATIONS_TABLE;
    b = new JButton(UIHelper.getIcon(MonitorIcon.PROBLEMS));
    b.setToolTipText("Create a new " + problemsTable.getDescription());
    b.addActionListener(problemsTable);

    toolBar.add(b);
    
    final ContentPanel systemTypes = ContentPanel.SYSTEM_TYPE_TABLE;
    b = new JButton(UIHelper.getIcon(MonitorIcon.SYSTEM_TYPES));
    b.setToolTipText("Create a new " + systemTypes.getDescription());
    b.addActionListener(systemTypes);

    toolBar.add(b);
    
    final ContentPanel processTable = ContentPanel.PROCESS_TABLE;
    b = new JButton(UIHelper.getIcon(MonitorIcon.PROCESS));
    b.setToolTipText("Create a new " + processTable.getDescription());
    b.addActionListener(processTable);

    toolBar.add(b);

    return toolBar;
  }

  /**
   * Builds the File, Domain, Actions, Window and Help menus from the same action objects the
   * toolbar uses; on macOS the Exit item and the whole Help menu are left out.
   */
  private JMenuBar createMenuBar()
  {
    final JMenuBar menuBar = new JMenuBar();

    JMenu fileMenu;
    JMenuItem menuItem;

    fileMenu = new JMenu("File");
    fileMenu.setMnemonic(KeyEvent.VK_F);
    menuBar.add(fileMenu);

    menuItem = new JMenuItem(saveDataAction);
    menuItem.setMnemonic(KeyEvent.VK_S);
    fileMenu.add(menuItem);

    menuItem = new JMenuItem(loadDataAction);
    menuItem.setMnemonic(KeyEvent.VK_L);
    fileMenu.add(menuItem);

    // on macs we don't need this option
    if (!OS.getCurrentOS().equals(OS.MAC))
    {
      menuItem = new JMenuItem(exitAction);
      menuItem.setMnemonic(KeyEvent.VK_X);
      fileMenu.add(menuItem);
    }

    JMenu domainMenu = new JMenu("Domain");
    domainMenu.setMnemonic(KeyEvent.VK_D);
    menuBar.add(domainMenu);

    // The check-box item's own text is captured once, and a check-mark prefix is added or removed
    // on every state change; the first check only covers the state the action already has when the
    // menu is built.
    final JCheckBoxMenuItem autoJoiningActiveDomainsItem =
      new JCheckBoxMenuItem(autoJoiningActiveDomains);
    final String originalAutoJoiningActiveDomainsItemText =
      autoJoiningActiveDomainsItem.getText();
    if (autoJoiningActiveDomains.isAutoJoiningActiveDomains())
    {
      autoJoiningActiveDomainsItem
        .setText("\u2713 " + originalAutoJoiningActiveDomainsItemText);
    }
    autoJoiningActiveDomainsItem.addItemListener(ev -> {
      if (ev.getStateChange() == ItemEvent.SELECTED)
      {
        autoJoiningActiveDomainsItem
          .setText("\u2713 " + originalAutoJoiningActiveDomainsItemText);
      }
      else
      {
        autoJoiningActiveDomainsItem
          .setText(originalAutoJoiningActiveDomainsItemText);
      }
    });
    autoJoiningActiveDomainsItem.setMnemonic(KeyEvent.VK_A);
    domainMenu.add(autoJoiningActiveDomainsItem);

    menuItem = new JMenuItem(joinDomainAction);
    menuItem.setMnemonic(KeyEvent.VK_J);
    domainMenu.add(menuItem);

    menuItem = new JMenuItem(leaveDomainAction);
    menuItem.setMnemonic(KeyEvent.VK_L);
    domainMenu.add(menuItem);

    menuItem = new JMenuItem(showCurrentDomainsAction);
    menuItem.setMnemonic(KeyEvent.VK_S);
    domainMenu.add(menuItem);

    JMenu actionsMenu = new JMenu("Actions");
    actionsMenu.setMnemonic(KeyEvent.VK_A);
    menuBar.add(actionsMenu);

    menuItem = new JMenuItem(connectDisconnectDdsAction);
    menuItem.setMnemonic(KeyEvent.VK_C);
    actionsMenu.add(menuItem);

    menuItem = new JMenuItem(clearProblemsAction);
    menuItem.setMnemonic(KeyEvent.VK_N);
    actionsMenu.add(menuItem);

    JMenu windowMenu = new JMenu("Window");
    windowMenu.setMnemonic(KeyEvent.VK_W);
    menuBar.add(windowMenu);

    // Same check-mark pattern as the auto-join item; the final setSelected call below syncs the
    // item with the action's state after the listener is attached.
    final JCheckBoxMenuItem autoTileMenu = new JCheckBoxMenuItem(autoTileAction);
    final String originalAutoTileActionText = autoTileMenu.getText();
    if (autoTileAction.isSelected())
    {
      autoTileMenu.setText("\u2713 " + originalAutoTileActionText);
    }
    autoTileMenu.addItemListener(ev -> {
      if (ev.getStateChange() == ItemEvent.SELECTED)
      {
        autoTileMenu.setText("\u2713 " + originalAutoTileActionText);
      }
      else
      {
        autoTileMenu.setText(originalAutoTileActionText);
      }
    });
    autoTileMenu.setMnemonic(KeyEvent.VK_A);
    windowMenu.add(autoTileMenu);
    // Runs after the item listener is registered, so if this call changes the selection the
    // listener updates the prefix too.
    autoTileMenu.setSelected(autoTileAction.isSelected());

    windowMenu.addSeparator();

    menuItem =
      new JMenuItem("Checkerboard Tile", UIHelper
        .getIcon(MonitorIcon.TILE));
    menuItem.setMnemonic(KeyEvent.VK_T);
    windowMenu.add(menuItem);
    menuItem.addActionListener(new ActionListener()
      {

        public void actionPerformed (final ActionEvent event)
        {
          monitorDesktopPane.tile();
        }
      });

    menuItem = new JMenuItem(tileHorizontallyAction);
    menuItem.setMnemonic(KeyEvent.VK_H);
    windowMenu.add(menuItem);

    menuItem = new JMenuItem(tileVerticallyAction);
    menuItem.setMnemonic(KeyEvent.VK_V);
    windowMenu.add(menuItem);

    windowMenu.add(monitorDesktopPane.getAllFrameTitlesMenu());

    JMenu createPanelMenu = new JMenu("Create Panel");
    createPanelMenu.setMnemonic(KeyEvent.VK_C);

    // A TreeMap keyed by description sorts the Create Panel entries alphabetically; if two visible
    // panels share a description, the one later in values() order replaces the earlier.
    final SortedMap<String, ContentPanel> sortedContentPanels =
      new TreeMap<String, ContentPanel>();

    for (final ContentPanel cp : ContentPanel.values())
    {
      // Hidden panels get no menu entry even though they remain enum constants.
      if (!cp.isHidden())
        sortedContentPanels.put(cp.getDescription(), cp);
    }
    // Each menu item uses the panel constant itself as its action listener, so choosing it creates
    // that kind of panel.
    for (final Map.Entry<String, ContentPanel> entry : sortedContentPanels.entrySet())
    {
      menuItem =
        new JMenuItem(entry.getValue().getDescription(), UIHelper
          .getContentPanelIcon(entry.getValue()));
      menuItem.addActionListener(entry.getValue());
      createPanelMenu.add(menuItem);
    }
    windowMenu.add(createPanelMenu);

    menuItem = new JMenuItem(closeAllWindowsAction);
    menuItem.setMnemonic(KeyEvent.VK_W);
    windowMenu.add(menuItem);

    // on macs we don't need this option
    if (!OS.getCurrentOS().equals(OS.MAC))
    {
      final JMenu helpMenu = new JMenu("Help");
      helpMenu.setMnemonic(KeyEvent.VK_H);
      menuBar.add(helpMenu);
      menuItem = new JMenuItem(showAboutBoxAction);
      menuItem.setMnemonic(KeyEvent.VK_A);
      helpMenu.add(menuItem);
    }

    return menuBar;
  }

  /**
   * Static entry point, for example for platform menu handlers; it does nothing until a frame has
   * been constructed and set showAboutBoxAction.
   */
  public static void showAboutBox ()
  {
    if (showAboutBoxAction != null)
      showAboutBoxAction.actionPerformed(null);
  }

  /**
   * Delegates to the exit action when a frame has been built; before that, such as during option
   * parsing, it ends the JVM with status 0.
   */
  public static void exit ()
  {
    if (exitAction != null)
      exitAction.exit();
    else
      System.exit(0);
  }

  public Mode getMode ()
  {
    return mode;
  }

  /**
   * Appends to whatever title the frame has now, so it only makes sense after setMode(HISTORICAL);
   * a later setMode call rebuilds the title from BASE_TITLE and drops the file name. In LIVE mode
   * it does nothing.
   */
  public void setLoadedFileName (final String fileName)
  {
    if (mode.equals(Mode.HISTORICAL))
      setTitle(getTitle() + " " + fileName);
  }

  /**
   * The title and the three live-only actions are updated before the field, so during these calls
   * getMode still reports the old mode.
   */
  public void setMode (final Mode mode)
  {
    switch (mode)
    {
    case LIVE:
      setTitle(BASE_TITLE);
      leaveDomainAction.setEnabled(true);
      connectDisconnectDdsAction.setEnabled(true);
      saveDataAction.setEnabled(true);
      break;
    case HISTORICAL:
      setTitle(BASE_TITLE + " (Historical data mode)");
      leaveDomainAction.setEnabled(false);
      connectDisconnectDdsAction.setEnabled(false);
      saveDataAction.setEnabled(false);
      break;
    }
    this.mode = mode;
  }

  /**
   * Order matters: log4j is configured first because the logger is used on every path below, the
   * look and feel is set before any component exists, and the static settings are copied before
   * the frame is built.
   */
  public static void main (String[] args)
  {
    try
    {
      LoggingUtils.setupLog4j();
      logger = LogManager.getLogger(DdsMonitorManager.class);
      // Checked before any dialog is shown, because JOptionPane cannot be used without a display.
      if (GraphicsEnvironment.isHeadless())
      {
        System.err
          .println("This application is graphical in nature and cannot "
                   + "be run without a display.");
        System.exit(-1);
      }
      final DdsMonitorManagerOptions options = new DdsMonitorManagerOptions();
      try
      {
        // Unknown arguments raise IllegalArgumentException; the user sees the valid options and
        // the process exits with -1.
        options.All.parseOptions(args);
      }
      catch (final IllegalArgumentException iae)
      {
        JOptionPane.showMessageDialog(null,
            "Unknown argument : " + iae.getMessage()
            + "\nValid arguments are : "
            + options.All.getPrintableDescription(),
          "Error parsing command line arguments",
          JOptionPane.ERROR_MESSAGE);
        System.exit(-1);
      }

      if (options.help.asBoolean())
      {
        JOptionPane.showMessageDialog(null, "Command line arguments are:\n"
                                    + options.All.getPrintableDescription(),
          DdsMonitorManager.BASE_TITLE,
          JOptionPane.INFORMATION_MESSAGE);
        System.exit(0);
      }

      Verbosity verbosity = Verbosity.WARNING_DDS_AND_TOOL;
      final int verbosityInt = options.verbosity.asInt();
      // Only ordinals 0 through values().length - 1 are accepted; for example, with seven
      // constants a value of 9 keeps the default WARNING_DDS_AND_TOOL and logs a warning.
      if ((verbosityInt >= 0) && (verbosityInt <= (Verbosity.values().length - 1)))
        verbosity = Verbosity.values()[verbosityInt];
      else
        logger.warn("unknown verbosity : " + verbosityInt);

      final Logger rootLogger = LogManager.getRootLogger();
      // Starts from the current root level, so the level stays the same only if the switch matches
      // no constant.
      Level newLevel = rootLogger.getLevel();
      // Maps verbosity to a log4j level: SILENT to OFF, ERROR to ERROR, both warning levels to
      // WARN, information to INFO, and both tracing levels to DEBUG; the fall-throughs set the
      // same level twice.
      switch (verbosity)
      {
      case SILENT:
        newLevel = Level.OFF;
        break;
      case ERROR:
        newLevel = Level.ERROR;
        break;
      case WARNING_DDS_AND_TOOL:
        newLevel = Level.WARN;
        // fall through
      case WARNING_TOOL_ONLY:
        newLevel = Level.WARN;
        break;
      case INFORMATION_TOOL_ONLY:
        newLevel = Level.INFO;
        break;
      case TRACING_DDS_AND_TOOL:
        newLevel = Level.DEBUG;
        // fall through
      case TRACING_TOOL_ONLY:
        newLevel = Level.DEBUG;
        break;
      }
      LoggingUtils.setRootLogLevel(newLevel);

      // Turns on anti-aliased text for Swing.
      System.setProperty("swing.aatext", String.valueOf(true));

      // On macOS the native look and feel and the screen-top menu bar are used; elsewhere
      // FlatLaf's light theme is installed, and a failure there is logged while the default look
      // and feel stays.
      if (OS.getCurrentOS().equals(OS.MAC))
      {
        UIManager.setLookAndFeel(UIManager
          .getSystemLookAndFeelClassName());
        System.setProperty("apple.laf.useScreenMenuBar", "true");
      }
      else
      {
        try
        {
          UIManager.setLookAndFeel(new FlatLightLaf());
        }
        catch (final Exception ex)
        {
          logger.error("Failed to initialize Look and Feel", ex);
        }
      }

      // These static settings are assigned before SystemEntities.getInstance() is first called in
      // this method; the second-based options are converted to milliseconds, for example a prune
      // period of 3 becomes 3000.
      SystemEntitiesDataReaderListener.setUseThreadPool(options.spawnReadThreads
        .asBoolean());
      SystemEntities.useSwingPropertyChangeSupport = true;
      SystemEntityModel.useSwingPropertyChangeSupport = true;
      SystemEntities.aggregationPeriod =
        options.aggregationPeriod.asInt() * 1000;
      SystemEntities.entityStatisticsMaxQueueSize =
        options.historyDepth.asInt();
      SystemEntities.entityStatusMaxQueueSize =
        options.notificationHistoryDepth.asInt();
      SystemEntities.pruneChildlessEntitiesPeriod =
        1000 * options.pruneDeadObjectsPeriod.asInt();

      // The DDS interface singleton is fetched before the logger model flags are set; the logger
      // model manager is fetched only after its Swing flag is on.
      DdsInterfaceBean.getInstance();
      ModelManager.useSwingPropertyChangeSupport = true;
      DistributedLoggerModel.useSwingPropertyChangeSupport = true;
      ModelManager.getInstance();
      DdsInterfaceBean.getInstance().setDdsVerbosity(verbosity);

      // Registers the entity registry as listener for DDS entity lifecycle events, so entities
      // that are found are fed into it.
      DdsInterfaceBean.getInstance().addDdsEntityLifecycleListener(
        SystemEntities.getInstance());

      // The type manager is installed and the state calculator created before the calculator is
      // fetched for its type-conflict setting.
      SystemEntities.getInstance().setSystemTypeManager(
        new SystemTypeManager());
      SystemEntities.getInstance().createSystemStateCalculator();
      SystemEntities.getInstance().getSystemStateCalculator()
            .setIgnoreTypeConflicts(options.ignoreTypeConflicts.asBoolean());
      TypeConsistencyChecker.getInstance().setIgnoringTypeConflicts(
        options.ignoreTypeConflicts.asBoolean());
      TransportConsistencyChecker.getInstance();

      Connections.getInstance().setRefreshPeriod(
        options.matchRefreshPeriod.asInt() * 1000);

      // Domain ids stay strings here; each one is parsed when the domain is joined on the event
      // thread, so a bad entry is logged there instead of stopping startup.
      final List<String> domainIds =
        options.initialDomainIds.asStringList(",");

      // The splash screen is shown before the frame is built and hidden only after startup work on
      // the event thread finishes, or disposed right away when license validation fails.
      final SplashScreen splashScreen = new SplashScreen();
      splashScreen.pack();
      splashScreen.setLocationRelativeTo(null);
      splashScreen.setVisible(true);

      final DdsMonitorManager ddsMonitorManager =
        new DdsMonitorManager(options);
      // Sizing, showing, license checks and domain joins run on the event dispatch thread, as
      // Swing requires.
      SwingUtilities.invokeLater(new Runnable()
        {
          @Override
          public void run ()
          {
            try
            {
              ddsMonitorManager.pack();
              final GraphicsDevice graphicsDevice =
                GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
              // The default size of 1200 by 900 is capped at 90% of the screen; for a 1280 by 800
              // display this gives min(1152, 1200) = 1152 by min(720, 900) = 720.
              int width = 1200;
              int height = 900;
              if (graphicsDevice != null)
              {
                final DisplayMode displayMode =
                  graphicsDevice.getDisplayMode();
                if (displayMode != null)
                {
                  width = Math.min((int) (0.9 * displayMode.getWidth()), width);
                  height =
                    Math.min((int) (0.9 * displayMode.getHeight()), height);
                }
              }
              ddsMonitorManager.setSize(new Dimension(width, height));
              ddsMonitorManager.invalidate();
              ddsMonitorManager.setLocationRelativeTo(null);
              ddsMonitorManager.setVisible(true);

              // A failed license check disposes the splash screen and calls exit(), which goes
              // through the exit action because the frame now exists.
              if (!LicenseManager.validateLicense(
                options.userWorkspace.asString(), ddsMonitorManager))
              {
                splashScreen.dispose();
                exit();
              }

              // The license description is parsed as free text; a limited license triggers a
              // warning that lists the parsed participant, writer and reader limits.
              LocalLicenseInfo localLicenseInfo =
                LocalLicenseInfo.parseLocalLicense(LicenseManager.getLicenseInfo());
              if (localLicenseInfo.isLimitedLicense)
              {
                JOptionPane.showMessageDialog(ddsMonitorManager, "You're running a limited Connext license, which means your applications (including this one) will discover a limited number of entities, specifically:\n\n"
                                              + localLicenseInfo.limits().describeLimits(),
                                              "Connext License",
                                              JOptionPane.WARNING_MESSAGE);
              }
              
              // do join domain(s) on EDT so we ensure that gui is fully up
              // and that we have a good idea when ddsMonitorManager is
              // fully up
              for (final String domainIdString : domainIds)
              {
                // Each id is joined on its own, so a non-numeric entry or a domain that fails to
                // start is logged and skipped without stopping the others.
                try
                {
                  ddsMonitorManager.joinDomainAction.joinDomain(
                    Integer.parseInt(domainIdString), false);
                }
                catch (final NumberFormatException nfe)
                {
                  logger.error("trouble converting domain id to integer : '" + domainIdString
                               + "'.");
                }
                catch (final com.lornevex.dds.infrastructure.RETCODE_ERROR error)
                {
                  logger.error("trouble instantiating domain : '" + domainIdString + "'.");
                }
              }

              // With auto-join on, domain 0 is joined unless the id list already joined it.
              if (SystemEntities.getInstance().isAutoJoiningActiveDomains()
                  && !SystemEntities.getInstance().getJoinedDomains()
                  .contains(0))
              {
                try
                {
                  ddsMonitorManager.joinDomainAction.joinDomain(0, false);
                }
                catch (final com.lornevex.dds.infrastructure.RETCODE_ERROR error)
                {
                  logger.error("trouble instantiating domain : '0'.");
                }
              }

              // start all our timers here once
              UITimer.getInstance().startTimers();

              // The splash screen is removed only after the domains are joined and the timers are
              // started, so it covers all startup work.
              splashScreen.setVisible(false);
              splashScreen.dispose();

              // Queued behind the events posted so far, so tiling and the first selection run
              // after the frame has laid out; if no domain was joined at all, the join-domain
              // dialog opens for the user.
              SwingUtilities.invokeLater(new Runnable()
                {
                  @Override
                  public void run ()
                  {
                    ddsMonitorManager.monitorDesktopPane.tile();
                    SelectionManager.getInstance().setSelection(
                      SystemEntities.getInstance().getSystemModel(),
                      ddsMonitorManager);

                    if (SystemEntities.getInstance().getJoinedDomains()
                      .size() == 0)
                    {
                      ddsMonitorManager.joinDomainAction.actionPerformed(null);
                    }
                  }
                });
            }
            catch (final Exception e)
            {
              logger.fatal("trouble with starting up", e);
              System.exit(-1);
            }
          }
        });
    }
    catch (final Exception e1)
    {
      final StringWriter strWrtr = new StringWriter();
      final PrintWriter printer = new PrintWriter(strWrtr);
      e1.printStackTrace(printer);
    
      JOptionPane.showMessageDialog(null, strWrtr.toString(),
        "Trouble Initializing",
        JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Pairs a flag from the license text's limits phrase with the parsed per-entity limits; the two
   * are set separately, so limits can be parsed even when the flag is false.
   */
  private static record LocalLicenseInfo(boolean isLimitedLicense,
                                         LicenseEntityLimits limits)
  {
    // these is what the license constant output next to known lines
    private final static String LICENSE_LIMITS =
      "Your Connext license limits your system to".toLowerCase();
    /**
     * Lower-cased once here because each license line is lower-cased before it is compared with
     * these markers.
     */
    private final static String DISCOVERING = "Discovering".toLowerCase();

    /**
     * Splits the description into lines; a line containing the limits phrase marks the license as
     * limited, and each line starting with the discovering marker is scanned for number-and-word
     * pairs that end in a comma or period.
     */
    public static LocalLicenseInfo parseLocalLicense (final LicenseInfo input)
    {
      LocalLicenseInfo result = LOCAL_UNLIMITED_LICENSE;
      // this is a pretty naive process of parsing out the free text in the
      // local
      // API's representation of license information
      boolean isLimitedLicense = false;
      // MAX_VALUE stands for no limit, so any entity kind missing from the text stays unlimited.
      int maxDomainParticipants = Integer.MAX_VALUE;
      int maxDataWriters = Integer.MAX_VALUE;
      int maxDataReaders = Integer.MAX_VALUE;

      // Captures digits, whitespace, then the shortest run of letters and spaces up to a comma or
      // period; for example "discovering 10 participants, 20 writers, 30 readers." yields (10,
      // participants), (20, writers) and (30, readers).
      final Pattern limitsPattern =
        Pattern.compile("(\\d+)\\s+([a-zA-Z ]+?)(?:,|\\.)");
      final String[] lines = input.getDescription().split("\\R");
      for (final String line : lines)
      {
        final String trimmedLine = line.trim().toLowerCase();
        if (trimmedLine.contains(LICENSE_LIMITS))
        {
          isLimitedLicense = true;
        }
        if (trimmedLine.startsWith(DISCOVERING))
        {
          final Matcher matcher = limitsPattern.matcher(trimmedLine);
          while (matcher.find())
          {
            // group(1) holds only digits; a run too long for an int would throw
            // NumberFormatException out of this method.
            final int max = Integer.parseInt(matcher.group(1));
            final String entity = matcher.group(2).trim().toLowerCase();
            // Checked in the order participant, writer, reader, so a word containing more than one
            // of these is counted as the first that matches; a word matching none is ignored.
            if (entity.contains("participant"))
            {
              maxDomainParticipants = max;
              continue;
            }
            if (entity.contains("writer"))
            {
              maxDataWriters = max;
              continue;
            }
            if (entity.contains("reader"))
            {
              maxDataReaders = max;
              continue;
            }
          }
        }
      }
      // Instances always stay MAX_VALUE because the text is never scanned for an instance limit.
      result =
        new LocalLicenseInfo(isLimitedLicense, new LicenseEntityLimits(
          maxDomainParticipants, maxDataWriters, maxDataReaders,
          Integer.MAX_VALUE));
      return result;
    }
  }

  /**
   * Initial value of result in parseLocalLicense; it is replaced before the method returns.
   */
  private static LocalLicenseInfo LOCAL_UNLIMITED_LICENSE =
    new LocalLicenseInfo(false, LicenseEntityLimits.UNLIMITED);

  /**
   * Discovery limits per entity kind, with Integer.MAX_VALUE meaning unlimited.
   */
  public static record LicenseEntityLimits(int domainParticipants,
                                           int dataWriters, int dataReaders,
                                           int instances)
  {
    public static LicenseEntityLimits UNLIMITED =
      new LicenseEntityLimits(Integer.MAX_VALUE, Integer.MAX_VALUE,
        Integer.MAX_VALUE, Integer.MAX_VALUE);

    /**
     * Uses the record's component-wise equals, so any single component below MAX_VALUE counts as
     * limited; for example (10, MAX, MAX, MAX) is limited.
     */
    public boolean isLimited ()
    {
      return !equals(UNLIMITED);
    }

    /**
     * Formats one line per limit for the license warning dialog; the instances component is not
     * shown.
     */
    public String describeLimits()
    {
      return String.format(
        "%d DomainParticipants\n%d DataWriters\n%d DataReaders",
        domainParticipants, dataWriters, dataReaders);
    }
  }
}
