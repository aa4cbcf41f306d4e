package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.monitor.ui.TopJustifiedViewportLayout;

import java.awt.LayoutManager;

import javax.swing.JViewport;

/**
 * A {@link JViewport} that lays out its view with a
 * {@link TopJustifiedViewportLayout}.
 */
public class TopJustifiedJViewport extends JViewport{

    private static final long serialVersionUID = 3408832560115918516L;

    /**
     * JViewport calls this while it is being built, so every instance gets the top-justified
     * layout instead of the default viewport layout.
     */
    @Override
    protected LayoutManager createLayoutManager() {
        return new TopJustifiedViewportLayout();
    }
}
