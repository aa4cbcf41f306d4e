/*
 * When the bundle starts, it gathers the platform's command-line arguments, lowercased, into a set
 * that is local to start; stop does nothing.
 */
package com.lornevex.tools.dds;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class DdsActivator implements BundleActivator {
	
	@Override
	public void start(BundleContext context) {
	    Set<String> arguments = new HashSet<String>();
	    
	    List<String> argumentsList = Arrays.asList(Platform.getCommandLineArgs());
	    for (String arg : argumentsList) {
	        // Lowercasing lets differently cased flags match, so "-Debug" and "-debug" become one
	        // set entry.
	        arguments.add(arg.toLowerCase());
	    }
	}
	
	@Override
	public void stop(BundleContext context) {

	}

}
