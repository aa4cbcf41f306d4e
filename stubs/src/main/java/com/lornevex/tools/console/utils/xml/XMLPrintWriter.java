/* Stand-in for the console utilities (com.lornevex.tools.console.utils) of another tool of the
 * same maker: not those utilities. Only the members that the project's files call. */
package com.lornevex.tools.console.utils.xml;

import java.io.Writer;

import com.thoughtworks.xstream.io.naming.NameCoder;
import com.thoughtworks.xstream.io.xml.PrettyPrintWriter;

/**
 * Indented XML writer that escapes text for XML 1.0 and refuses characters XML 1.0 cannot hold.
 */
public class XMLPrintWriter extends PrettyPrintWriter {

    public XMLPrintWriter(Writer writer, NameCoder nameCoder) {
        super(writer, XML_1_0, nameCoder);
    }
}
