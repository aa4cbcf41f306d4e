package com.lornevex.dds.monitor.test;

import com.lornevex.dds.infrastructure.ProductVersion_t;
import com.lornevex.dds.monitor.util.ProductVersionUtils;

public class ProductVersionUtilsTests {
	
	public void testIsCompatibleVersion() throws Exception {
		if (ProductVersionUtils.isCompatibleVersion(ProductVersionUtils.VERSION_45E0)) {
			throw new Exception("4.5e should not be compatible");
		}

		if (ProductVersionUtils.isCompatibleVersion(ProductVersionUtils.VERSION_45F0)) {
			throw new Exception("4.5f should not be compatible");
		}

		if (ProductVersionUtils.isCompatibleVersion(ProductVersionUtils.VERSION_5000)) {
			throw new Exception("5.0.0 should not be compatible");
		}

		if (ProductVersionUtils.isCompatibleVersion(ProductVersionUtils.VERSION_50020)) {
			throw new Exception("5.0.0.20 should not be compatible");
		}
		
		if (!ProductVersionUtils.isCompatibleVersion(ProductVersionUtils.VERSION_5100)) {
			throw new Exception("5.1.0 should be compatible");
		}
		
		// Built from four ints rather than taken from a ProductVersionUtils constant, so the check
		// also covers a version supplied directly.
		ProductVersion_t version = new ProductVersion_t(new int[] {5, 2, 0, 0});
		if (!ProductVersionUtils.isCompatibleVersion(version)) {
			throw new Exception("5.2.0 should be compatible");
		}
		
		System.out.println("testIsCompatibleVersion() passed");
	}

	public static void main(String[] args) throws Exception {
		new ProductVersionUtilsTests().testIsCompatibleVersion();
	}
}
