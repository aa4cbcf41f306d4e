/*
 * Charts per-sample changes in discovery activity: remote participant, writer and reader counts,
 * plus publication and subscription match counts. It reads them from DiscoveryMetrics objects. The
 * group applies to every entity model and takes its property name from the model itself.
 */
package com.lornevex.dds.monitor.ui.chart;

import com.lornevex.dds.monitor.datamodels.DiscoveryMetrics;
import com.lornevex.dds.monitor.system.SystemEntityModel;

public class DiscoveryCountsChartSeriesGroup
    extends AbstractChartSeriesGroup {

    /**
     * These constants are both the registered series names and the values getSeriesData compares
     * against by reference.
     */
    public static final String PARTICIPANT_SERIES_NAME = "Participant";
    public static final String WRITER_SERIES_NAME = "Writers";
    public static final String READER_SERIES_NAME = "Readers";
    public static final String PUBLICATION_MATCHES_SERIES_NAME = "Pub Matches";
    public static final String SUBSCRIPTION_MATCHES_SERIES_NAME = "Sub Matches";

    public DiscoveryCountsChartSeriesGroup() {
        super("Discovery Activity Counts", ScaleFactor.NO_SCALING);
        chartDataTypes.add(DiscoveryMetrics.class);

        seriesNames.add(PARTICIPANT_SERIES_NAME);
        seriesNames.add(WRITER_SERIES_NAME);
        seriesNames.add(READER_SERIES_NAME);
        seriesNames.add(PUBLICATION_MATCHES_SERIES_NAME);
        seriesNames.add(SUBSCRIPTION_MATCHES_SERIES_NAME);
    }

    @Override
    public boolean supportsPerMatchedData() {
        return false;
    }

    @Override
    public boolean supportsPerMatchedLocatorData() {
        return false;
    }

    @Override
    public String getAssociatedPropertyName(SystemEntityModel entityModel) {
        // Delegates to the entity model, so a null entityModel throws NullPointerException.
        return entityModel.getDiscoveryMetricsPropertyName();
    }

    @Override
    public String getRangeAxisShortTitle() {
        return "Count";
    }

    @Override
    public double getSeriesData(
        Object source,
        String seriesName) {

        if (source instanceof DiscoveryMetrics) {
            return getSeriesData((DiscoveryMetrics) source, seriesName);
        }
        else {
            throw new IllegalArgumentException("Unknown data class : "
                + source.getClass().getSimpleName());
        }
    }

    protected double getSeriesData(
        DiscoveryMetrics data,
        String seriesName) {

        // Names are compared with ==, not equals. A match needs the same String instance, such as
        // these constants or equal interned literals. Equal text built at runtime falls through to
        // the IllegalArgumentException.
        if (seriesName == PARTICIPANT_SERIES_NAME) {
            return scale(data.remoteParticipantCount_change);
        }
        else if (seriesName == WRITER_SERIES_NAME) {
            return scale(data.remoteWriterCount_change);
        }
        else if (seriesName == READER_SERIES_NAME) {
            return scale(data.remoteReaderCount_change);
        }
        else if (seriesName == PUBLICATION_MATCHES_SERIES_NAME) {
            // The match series read current_count_change from the matched-status substructures.
            // The other three read top-level fields.
            return scale(data.publicationMatchedStatus.current_count_change);
        }
        else if (seriesName == SUBSCRIPTION_MATCHES_SERIES_NAME) {
            return scale(data.subscriptionMatchedStatus.current_count_change);
        }

        throw new IllegalArgumentException("Series '" + seriesName
            + "' not recognized.");
    }

    @Override
    public boolean isApplicableForModel(SystemEntityModel entityModel) {
        // Every model, including null, is accepted.
        return true;
    }
}
