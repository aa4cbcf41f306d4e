/* Stand-in for the console utilities (com.lornevex.tools.console.utils) of another tool of the
 * same maker: not those utilities. Only the members that the project's files call. */
package com.lornevex.tools.console.utils;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathFactory;

import org.apache.log4j.Logger;

/**
 * Factories for reading XML files.
 */
public final class XmlUtils {

    private static final Logger logger = Logger.getLogger(XmlUtils.class);

    private XmlUtils() {
    }

    /**
     * @return a new namespace-unaware builder that loads no external DTD, or null if none can be
     *         made.
     */
    public static DocumentBuilder getDocumentBuilder() {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            factory.setFeature(
                    "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            return factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            logger.error("trouble creating an XML document builder", e);
            return null;
        }
    }

    public static XPathFactory getXPathFactory() {
        return XPathFactory.newInstance();
    }
}
