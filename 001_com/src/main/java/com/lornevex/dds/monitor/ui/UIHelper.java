/*
 * Shared look-and-feel constants and helpers for the monitor's Swing UI: fonts, status colors,
 * borders, icons loaded from the classpath, number and date formats, and one popup menu. All state
 * is static and is built when the class loads. The static block runs after the field initializers
 * above it, so it can already use NORMAL_BACKGROUND and the icons cache. Loading the class fails
 * if MeasurementStratum does not have exactly nine constants, or if a ContentPanel constant has no
 * icon case. The component-tree helpers collect the descendants of a root so that
 * EntityStateDisplay instances can be indexed by the state field names they show.
 */
package com.lornevex.dds.monitor.ui;

import com.lornevex.dds.monitor.ui.status.EntityStateDisplay;
import com.lornevex.dds.monitor.ui.systemoverview.MeasurementStratum;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.net.URL;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class UIHelper {
	private static final Logger logger = LogManager.getLogger(UIHelper.class);
	/**
	 * Filled once in the static block: ZERO maps to NORMAL_BACKGROUND and each other stratum maps
	 * to a yellow-to-red shade.
	 */
	private static final Map<MeasurementStratum, Color> measurementStratumColors = new HashMap<MeasurementStratum, Color>();

	/**
	 * Holds an entry for every ContentPanel constant, because the static block throws for any
	 * constant without a case.
	 */
	private static final Map<ContentPanel, ImageIcon> contentPanelIcons = new HashMap<ContentPanel, ImageIcon>();
	public static final NumberFormat numberFormat;

	public static final DateFormat dateFormat;
	/**
	 * One menu shared by all callers of getPopupMenuForClass; its items are the panels added by
	 * fillPopupMenu in the static block.
	 */
	private static final JPopupMenu popupMenu = new JPopupMenu();

	public static final Font LARGER_PLAIN_FONT = new Font("SansSerif",
			Font.PLAIN, 14);
	public static final Font SPLASH_SCREEN_HUGE_FONT = new Font("SansSerif",
			Font.BOLD, 42);
	public static final Font SMALL_FONT_REGULAR = new Font("SansSerif",
			Font.PLAIN, 8);
	public static final Font DATA_VALUE_FONT_REGULAR = new Font("SansSerif",
			Font.PLAIN, 12);
	public static final Font DATA_VALUE_FONT_REGULAR_BOLD = new Font(
			"SansSerif", Font.BOLD, 12);
	public static final Font DATA_VALUE_FONT_IMPORTANT = new Font("SansSerif",
			Font.BOLD, 14);
	public static final Font DATA_VALUE_FONT_REALLY_IMPORTANT = new Font(
			"SansSerif", Font.BOLD, 18);
	public static final Font CONTAINER_BORDER_FONT = new Font("Serif",
			Font.PLAIN, 14);
	public static final Font NORMAL_BORDER_FONT = new Font("Serif",
			Font.PLAIN, 14);
	public static final Font NORMAL_FONT = new Font("SansSerif", Font.PLAIN, 12);
	public static final Font SELECTED_FONT = new Font("SansSerif",
			Font.BOLD | Font.ITALIC, 12);
	public static final Font WARNING_FONT = new Font("SansSerif", Font.PLAIN,
			12);
	public static final Font ERROR_FONT = new Font("SansSerif", Font.PLAIN, 12);
	public static final Font WARNING_NOT_INHERITED_FONT = new Font(
			"SansSerif", Font.BOLD | Font.ITALIC, 12);
	public static final Font ERROR_NOT_INHERITED_FONT = new Font("SansSerif",
			Font.BOLD | Font.ITALIC, 12);
	public static final Font TINY_TINY_FONT = new Font("SansSerif", Font.PLAIN,
			3);

	public static final Color MATCHED_BACKGROUND = Color.green;
	public static final Color MATCHED_FOREGROUND = Color.black;
	
	public static final Color PARTIALLY_MATCHED_BACKGROUND = Color.yellow;
	public static final Color PARTIALLY_MATCHED_FOREGROUND = Color.black;
	
	public static final Color MISMATCHED_BACKGROUND = Color.red;
	public static final Color MISMATCHED_FOREGROUND = Color.black;

	public static final Color RTI_BLUE = new Color(0, 105, 170);
	public static final Color TOOLTIP_YELLOW = new Color(247, 243, 149);
	/**
	 * format drops alpha, so this is "#f7f395" (247 = f7, 243 = f3, 149 = 95).
	 */
	public static final String TOOLTIP_YELLOW_STRING = UIHelper
			.format(TOOLTIP_YELLOW);
	public static final Color NORMAL_FOREGROUND = Color.black;
	public static final Color WARNING_FOREGROUND = Color.black;
	public static final Color ERROR_FOREGROUND = Color.black;
	/**
	 * Read from a fresh JLabel, so it reflects whatever look-and-feel is installed at the moment
	 * UIHelper loads.
	 */
	public static final Color NORMAL_BACKGROUND = new JLabel().getBackground();
	public static final String NORMAL_BACKGROUND_STRING = UIHelper
			.format(NORMAL_BACKGROUND);
	/**
	 * Translucent (alpha 100 of 255); the string derived below keeps only the RGB part, "#ffff00".
	 */
	public static final Color WARNING_BACKGROUND = new Color(255, 255, 0, 100);
	public static final String WARNING_BACKGROUND_STRING = UIHelper
			.format(WARNING_BACKGROUND);
	public static final Color ERROR_BACKGROUND = new Color(255, 0, 0, 100);
	public static final String ERROR_BACKGROUND_STRING = UIHelper
			.format(ERROR_BACKGROUND);
	public static final Color NORMAL_JLABEL_BACKGROUND = UIHelper.NORMAL_BACKGROUND;
	public static final Color WARNING_JLABEL_BACKGROUND = UIHelper.WARNING_BACKGROUND;
	public static final Color ERROR_JLABEL_BACKGROUND = UIHelper.ERROR_BACKGROUND;
	public static final Border EMPTY_INSIDE_BORDER = BorderFactory
			.createEmptyBorder(0, 2, 0, 2);
	/**
	 * The outer 1-pixel empty border matches the 1-pixel line of WARNING_BORDER and ERROR_BORDER,
	 * so all three have equal insets and switching between them does not shift the component's
	 * content.
	 */
	public static final Border NORMAL_BORDER = BorderFactory
			.createCompoundBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1),
					EMPTY_INSIDE_BORDER);
	public static final Border WARNING_BORDER = BorderFactory
			.createCompoundBorder(BorderFactory.createLineBorder(
					WARNING_FOREGROUND, 1), EMPTY_INSIDE_BORDER);
	public static final Border ERROR_BORDER = BorderFactory
			.createCompoundBorder(BorderFactory.createLineBorder(
					ERROR_FOREGROUND, 1), EMPTY_INSIDE_BORDER);
	public static final Color ERROR_OUTLINE_COLOR = Color.black;
	public static final Color ERROR_FILL_COLOR = new Color(255, 0, 0, 128);
	public static final Color WARNING_OUTLINE_COLOR = Color.black;
	public static final Color WARNING_FILL_COLOR = new Color(255, 255, 0);
	public static final Color LIGHT_BLUE = new Color(.7f, .7f, 1f);
	public static final Color SELECTED_BACKGROUND = new Color(.7f, .7f, 1f);
	public static final Color TREE_TABLE_SELECTED_BACKGROUND = new Color(57,105,138); 
	public static final char DELTA = '\u0394';
	public static Cursor DEFAULT_CURSOR = new Cursor(Cursor.DEFAULT_CURSOR);

	public static Cursor WAIT_CURSOR = new Cursor(Cursor.WAIT_CURSOR);

	public static Border createTitledBorder(String title) {
		return createTitledBorder(title, false);
	}

	/**
	 * Icon cache keyed by MonitorIcon ordinal. It is declared above the static block so that it
	 * already exists when the block calls getIcon.
	 */
	private static final Map<Integer, ImageIcon> icons = new HashMap<Integer, ImageIcon>();
	public static final String ICONS_PACKAGE = "icons";

	/**
	 * Each constant names an image file that getIcon looks up in the icons directory under
	 * UIHelper's package on the classpath.
	 */
	public static enum MonitorIcon {
		SYSTEM("icon1.png"), HOST("icon2.png"), APPLICATION("icon3.png"), DOMAIN(
				"icon4.png"), DOMAIN_PARTICIPANT("icon5.png"), PUBLISHER(
				"icon6.png"), SUBSCRIBER("icon7.png"), TOPIC("icon8.png"), DOMAIN_TOPIC(
				"icon9.png"), TOPICS("icon10.png"), DATA_READER("icon11.png"), DATA_WRITER(
				"icon12.png"), RTI_LOGO_WHITE_BG_16("rti_16x16_white.gif"), RTI_LOGO_WHITE_BG_32(
				"rti_32x32_white.gif"), RTI_LOGO_WHITE_BG_48(
				"rti_48x48_white.gif"), MONITOR_16("monitor_16.png"), MONITOR_32(
				"monitor_32.png"), MONITOR_48("monitor_48.png"), SPLASH(
				"monitor_splash.png"), RTI_LOGO_BIG("rti_logo_big.png"), JOIN_DOMAIN(
				"icon15.png"), LEAVE_DOMAIN("icon16.png"), TILE("icon17.png"), PLUS(
				"icon18.png"), MINUS("icon19.png"), UNPUSHED_PIN("icon20.png"), PUSHED_PIN(
				"icon21.png"), SAVE("icon22.png"), LOAD("icon23.png"), DISCONNECT(
				"icon24.png"), CONNECT("icon25.png"), BACK("icon26.png"), FORWARD(
				"icon27.png"), CHART("icon28.png"), STATUS("icon29.png"), DESCRIPTION(
				"icon30.png"), PROBLEMS("icon31.png"), PROCESS("icon32.png"), DISTRIBUTED_LOGGER_PANEL(
				"distlog_16x16.png"), SYSTEM_OVERVIEW("icon33.png"), ENTITY_STATUS(
				"icon34.png"), SYSTEM_TYPES("icon35.png"), ERROR("icon36.png"), WARNING(
				"icon37.png"), CLEAR_PROBLEMS("icon38.png"), DOMAIN_PARTICIPANTS(
				"icon39.png"), SORT("sort.png"), 
				NOT_AVAILABLE("not_available.gif"), 
 			AUTO_JOIN_SELECTED("auto_join_enabled.png"), 
			AUTO_JOIN_NOT_SELECTED("auto_join_disabled.png");

		private final String filename;

		private MonitorIcon(String filename) {
			this.filename = filename;
		}

		public String getFilename() {
			return filename;
		}
	}

	static {
		// Grouping is on, so a value such as 1234567 is printed with separators for the default
		// locale, e.g. 1,234,567.
		numberFormat = new DecimalFormat();

		numberFormat.setGroupingUsed(true);
		// The pattern gives month/day/year, 12-hour time, milliseconds and an AM/PM marker.
		dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss SSS aa");

		// All four arguments are ContentPanel values, so no separators are added; any of them
		// marked hidden is left out.
		fillPopupMenu(popupMenu, ContentPanel.STATUS, ContentPanel.CHART,
				ContentPanel.DESCRIPTION, ContentPanel.NOTIFICATIONS);

		// The color formula below assumes at most eight non-ZERO strata. With more, index would
		// pass 8 and the green value would fall below .25; from the twelfth it would go below 0,
		// which the float Color constructor rejects.
		if (MeasurementStratum.values().length != 9) {
			throw new RuntimeException(
					"this algorithm must be adjusted as it"
							+ "currently only works with 9 enumerates");
		}
		// Counts only non-ZERO strata, in declaration order.
		int index = 0;
		for (MeasurementStratum measurementStratum : MeasurementStratum
				.values()) {
			Color c = null;
			// The int arguments 1 and 0 widen to float, so Color(float, float, float) is used.
			// With nine strata, the first non-ZERO one gets green .25 + 8/10.67 ≈ 1.0 (yellow),
			// the next ≈ 0.91, and so on down to the eighth at .25 + 1/10.67 ≈ 0.34.
			if (measurementStratum.equals(MeasurementStratum.ZERO)) {
				c = NORMAL_BACKGROUND;
			} else {
				// green component shrinks with each further stratum, shading from yellow towards red
				c = new Color(1, (float) (.25 + (8 - index++) / 10.67f), 0);
			}
			measurementStratumColors.put(measurementStratum, c);
		}

		// Every ContentPanel constant needs a case here. The default throws, so UIHelper fails to
		// load if a panel is added without an icon.
		for (ContentPanel c : ContentPanel.values()) {
			switch (c) {
			case SYSTEM_OVERVIEW:
				contentPanelIcons.put(c, UIHelper
						.getIcon(MonitorIcon.SYSTEM_OVERVIEW));
				break;
			case NOTIFICATIONS:
				contentPanelIcons.put(c, UIHelper
						.getIcon(MonitorIcon.ENTITY_STATUS));
				break;
			case DESCRIPTION:
				contentPanelIcons.put(c, UIHelper
						.getIcon(MonitorIcon.DESCRIPTION));
				break;
			case STATUS:
				contentPanelIcons.put(c, UIHelper.getIcon(MonitorIcon.STATUS));
				break;
			case NOTIFICATIONS_TABLE:
				contentPanelIcons.put(c, UIHelper.getIcon(MonitorIcon.PROBLEMS));
				break;
			case CHART:
				contentPanelIcons.put(c, UIHelper.getIcon(MonitorIcon.CHART));
				break;
			case SYSTEM_TYPE_TABLE:
				contentPanelIcons.put(c, UIHelper
						.getIcon(MonitorIcon.SYSTEM_TYPES));
				break;
			case PROCESS_TABLE:
				contentPanelIcons.put(c, UIHelper.getIcon(MonitorIcon.PROCESS));
				break;
			case DISTRIBUTED_LOGGER_PANEL:
				contentPanelIcons.put(c, UIHelper
						.getIcon(MonitorIcon.DISTRIBUTED_LOGGER_PANEL));
				break;
			default:
				throw new RuntimeException("Unhandled content panel type : "
						+ c);
			}
		}
	}

	public static Color getColorForMeasurementStratum(
			MeasurementStratum measurementStratum) {
		return measurementStratumColors.get(measurementStratum);
	}

	/**
	 * theClass is not read: every caller receives the same shared menu, so items added to it by
	 * one caller appear for all.
	 */
	public static JPopupMenu getPopupMenuForClass(Class<?> theClass) {
		return popupMenu;
	}

	public static ImageIcon getContentPanelIcon(ContentPanel contentPanel) {
		return contentPanelIcons.get(contentPanel);
	}

	/**
	 * Loads icons lazily and caches them. A missing resource logs a warning and caches null; a
	 * null entry looks like a cache miss, so the lookup and the warning repeat on every later call
	 * for that icon.
	 */
	public static ImageIcon getIcon(MonitorIcon monitorIcon) {
		ImageIcon icon = icons.get(monitorIcon.ordinal());

		if (icon == null) {
			// The path is relative, so Class.getResource resolves it against UIHelper's package,
			// e.g. com/lornevex/dds/monitor/ui/icons/icon1.png for SYSTEM.
			URL iconURL = UIHelper.class.getResource(ICONS_PACKAGE + "/"
					+ monitorIcon.getFilename());

			if (iconURL != null) {
				icon = new ImageIcon(iconURL, monitorIcon.toString());

				try {
					// Opens the resource as a readability probe. A failure only logs a warning;
					// the icon created above is still cached and returned.
					iconURL.getContent();
				} catch (Exception e) {
					logger.warn("null icon for : " + monitorIcon);
				}
			} else {
				logger.warn("null icon URL for : " + monitorIcon);
			}


			icons.put(monitorIcon.ordinal(), icon);
		}

		return icon;
	}

	/**
	 * Builds a hex string with two lowercase digits per channel. Values under 16 get a leading
	 * zero, so RTI_BLUE (0, 105, 170) becomes "#0069aa" rather than "#069aa". Alpha is ignored.
	 */
	public static final String format(Color c) {
		String r = c.getRed() < 16 ? "0" + Integer.toHexString(c.getRed())
				: Integer.toHexString(c.getRed());
		String g = c.getGreen() < 16 ? "0" + Integer.toHexString(c.getGreen())
				: Integer.toHexString(c.getGreen());
		String b = c.getBlue() < 16 ? "0" + Integer.toHexString(c.getBlue())
				: Integer.toHexString(c.getBlue());

		return "#" + r + g + b;
	}

	public static Border createTitledBorder(String title, boolean isContainer) {
		// Containers get a black line, a centered black title and CONTAINER_BORDER_FONT; other
		// panels get a light-blue line, a left-aligned blue title and NORMAL_BORDER_FONT. The title
		// sits on the top line of the border.
		return BorderFactory.createTitledBorder(BorderFactory
				.createLineBorder((isContainer ? Color.BLACK : LIGHT_BLUE), 1),
				title, isContainer ? TitledBorder.CENTER
						: TitledBorder.LEFT, TitledBorder.TOP,
				isContainer ? CONTAINER_BORDER_FONT : NORMAL_BORDER_FONT,
				isContainer ? Color.black : Color.blue);
	}

	public static JComponent makeDataUnavailableComponent() {
		return new JLabel("No data available.", JLabel.CENTER);
	}

	/**
	 * Adds to the caller's map one entry per state field name shown by each EntityStateDisplay
	 * below rootComponent; the root itself is not checked. When two displays list the same field
	 * name, the one later in traversal order wins, because put overwrites.
	 */
	public static void recursivelyFindEntityStatusDisplays(
			JComponent rootComponent,
			Map<String, EntityStateDisplay> entityStatusDisplays) {
		List<Component> allChildComponents = new ArrayList<Component>();
		getAllComponentsRecursive(rootComponent, allChildComponents);

		for (Component child : allChildComponents) {
			if (child instanceof EntityStateDisplay) {
				EntityStateDisplay entityStatusDisplay = (EntityStateDisplay) child;
				String[] fieldNames = entityStatusDisplay
						.getEntityStateFieldNames();

				for (String fieldName : fieldNames) {
					entityStatusDisplays.put(fieldName, entityStatusDisplay);
				}
			}
		}
	}

	/**
	 * Appends the descendants but not component itself. Each level's children are added before
	 * recursing into them, so the list is grouped by parent rather than strictly depth-first. Only
	 * JComponents are descended into; other children are listed, but their own children are not.
	 */
	public static void getAllComponentsRecursive(Component component,
			List<Component> allComponents) {
		if (component instanceof JComponent) {
			Component[] children = ((JComponent) component).getComponents();
			allComponents.addAll(Arrays.asList(children));

			for (Component child : children) {
				getAllComponentsRecursive(child, allComponents);
			}
		}
	}

	/**
	 * Each ContentPanel that is not hidden becomes an item labelled with its description, with the
	 * panel itself as the ActionListener. Any other argument becomes a separator.
	 */
	private static void fillPopupMenu(JPopupMenu popupMenu, Object... menuItems) {
		for (Object item : menuItems) {
			if (item instanceof ContentPanel) {
				ContentPanel contentPanel = (ContentPanel) item;

				if (!contentPanel.isHidden()) {
					JMenuItem menuItem = new JMenuItem(contentPanel
							.getDescription());

					menuItem.addActionListener(contentPanel);
					popupMenu.add(menuItem);
				}
			} else {
				popupMenu.addSeparator();
			}
		}
	}

}
