package com.lornevex.dds.monitor.ui.dialogs;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Class to create a modal dialog to browse for a file
 * 
 *
 */
public class FileLocator {
    /**
     * Get a file location with a modal dialog and a JFileChooser if requested.
     * 
     * @param owner - The owner from which the dialog is displayed
     * @param dialogTitle - The title used on the dialog
     * @param message - message to display at the top
     * @param instructions - instructions for the user
     * @param okButtonLabel - The label for the ok button
     * @param cancelButtonLabel - Optional label for the cancel button
     * @param browsingStartLocation - Optional location to start the browse window from
     * @param fileFilterTitle - Optional filter title
     * @param fileTypes - Optional array of allowed file types
     * @return null if not successful otherwise file path.
     */
    public static String getFileLocation(final JFrame owner, 
            final String dialogTitle,
            final String message, 
            final String instructions,
            final String okButtonLabel,
            final String cancelButtonLabel,
            final String browsingStartLocation,
            final String fileFilterTitle,
            final String... fileTypes ) {
        
        final JTextField fileLocationTextField = new JTextField(); 
        final JLabel textFieldLabel = new JLabel( "File path:" );
        final JButton browseButton = new JButton( "Browse..." );
        
        // A null layout means every child is placed by the explicit setBounds calls below, so
        // sizes and positions must be kept consistent by hand.
        final JPanel fileLocatorPanel = new JPanel( null );
        
        final int fileLocatorPanelHeight = 260;
        final int fileLocatorPanelIWidth = 600;
        
        fileLocatorPanel.setPreferredSize(new Dimension( fileLocatorPanelIWidth, fileLocatorPanelHeight));
        
        final JPanel messagePanel = new JPanel();
        final int descriptionHeight = 160;
        final int descriptionWidth = 600;
        
        messagePanel.setBounds(0, 0, descriptionWidth, descriptionHeight);
        messagePanel.setLayout(new BoxLayout(messagePanel, BoxLayout.Y_AXIS));
        
        // Split the message on newline separator for display.
        
        final String text = message + "\n \n "+instructions;
        
        // Splitting with a limit of 11 gives at most 11 labels; any further newlines stay inside
        // the eleventh label as raw text.
        final int MAXLINES = 11;
        
        // The message and instructions are separated by a line holding a single space, so the
        // blank line still produces a visible label row.
        final String[] messageLines = text.split("\n", MAXLINES);
        
        for( final String line : messageLines) {
            final JLabel l = new JLabel(line, SwingConstants.CENTER);
            l.setAlignmentX( JLabel.CENTER_ALIGNMENT);
            messagePanel.add(l);
        }
        
        final int gap = 10;
        final int browseButtonwidth = 90;
        final int buttonHeight = 30;
        
        final int textFieldLabelY = descriptionHeight;
        // The text field sits three gaps (30 pixels) below the label row, which starts right where
        // the 160-pixel message area ends.
        final int textFieldY = textFieldLabelY+3*gap;
        final int textFieldX = gap;
        // The field fills the row minus the left gap, the browse button and one gap: 600 - 10 - 90
        // - 10 = 490 pixels.
        final int textFieldWidth = descriptionWidth - textFieldX - browseButtonwidth - gap;
        
        // Narrows the message area by two gaps (to 580 pixels) while keeping its height.
        messagePanel.setSize(descriptionWidth-(2*gap), messagePanel.getHeight());
        
        fileLocatorPanel.add( messagePanel);
        
        textFieldLabel.setBounds( textFieldX+5, textFieldLabelY, 100, 20 );
        fileLocatorPanel.add( textFieldLabel );
        
        fileLocationTextField.setBounds( textFieldX, textFieldY, textFieldWidth, buttonHeight); 
        fileLocatorPanel.add( fileLocationTextField );
        
        final int browseButtonX = textFieldX + textFieldWidth + gap;
        browseButton.setBounds( browseButtonX, textFieldY, browseButtonwidth, buttonHeight);
        fileLocatorPanel.add( browseButton );
        
        // Focus is requested before the dialog exists, so it only takes effect if the component is
        // already displayable.
        fileLocationTextField.requestFocus();

        // Add the button listener
        
        browseButton.addActionListener(
                new ActionListener() {
                    @Override
                    public void actionPerformed( final ActionEvent e ) {
                        // A cancelled or failed chooser returns null, which leaves whatever path
                        // is already typed in the field.
                        final String chosenFile = getFileLocationWithFileChooser(owner, browsingStartLocation, fileFilterTitle, fileTypes);
                        if(chosenFile != null) {
                            fileLocationTextField.setText(chosenFile);
                        }
                    }
                });

       // Option order matters: index 0 is OK and index 1 is Cancel, which the result check below
       // relies on.
       final String [] buttonStrings = new String[] {okButtonLabel, cancelButtonLabel};

       // The internal option dialog needs owner to be non-null, since its content pane is used as
       // the parent.
       final int result = JOptionPane.showInternalOptionDialog(owner.getContentPane(), 
                fileLocatorPanel, 
                dialogTitle, 
                JOptionPane.YES_NO_OPTION, 
                JOptionPane.PLAIN_MESSAGE, 
                null, 
                buttonStrings, 
                null);
       
       // A result of -1 means the dialog was closed; the label comparison also treats a Cancel
       // label equal to the OK label as cancelling, so both buttons would cancel in that case.
       if( result ==2 || result ==-1 || buttonStrings[result].equals(cancelButtonLabel)) {
           // they cancelled or closed the dialog
           return null;
       }
       // The returned text is not checked, so an empty string is returned if OK is pressed with an
       // empty field.
       return fileLocationTextField.getText();
    }
    
    private static String getFileLocationWithFileChooser(
        final JFrame owner,
        final String currentLocation, 
        final String fileFilterTitle, 
        final String... fileTypes) {

        try {
            final JFileChooser fileChooser = new JFileChooser();
            // The filter is only applied when a title and at least one non-null first extension
            // are given; otherwise all files are shown.
            if( (fileFilterTitle != null) && 
                    (fileTypes != null) && 
                    (fileTypes.length != 0) &&
                    (fileTypes[0] != null) ) {
                final FileNameExtensionFilter filter = new FileNameExtensionFilter(fileFilterTitle, fileTypes);
                fileChooser.setFileFilter(filter);
            }

            if( currentLocation != null) {
                fileChooser.setCurrentDirectory(new File(currentLocation));
            }
            
            final int returnValue = fileChooser.showOpenDialog( owner );

            if( returnValue != JFileChooser.APPROVE_OPTION ) {
                return null;
            }

            // The canonical form resolves relative segments and links; any I/O failure here falls
            // to the catch and yields null.
            final File chosenFile = fileChooser.getSelectedFile().getCanonicalFile();

            return chosenFile.toString();

        } catch( final Exception e ) {
            return null;
        }
    }
}
