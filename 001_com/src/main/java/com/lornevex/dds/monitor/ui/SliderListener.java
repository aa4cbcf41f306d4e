package com.lornevex.dds.monitor.ui;

/******************************************************************************
 * Abstract JSlider listener
 *
 ******************************************************************************/
public interface SliderListener {
    /**************************************************************************
     * Handle a JSlider change
     * @param inLive whether the JSlider is still being adjusted; if true, then
     * the JSlider was not finished adjusting after this event
     *  @param inValue new scale
     **************************************************************************/
    void scaleChange(boolean inLive, double inValue);

}
