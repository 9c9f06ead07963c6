package com.renrorel.connector;

import com.renrorel.parser.rspParser;

/**
 *  A connector that works through a parser
 */
public interface rscPPInterface {

	/**
	 * Lets callers set parser parameters before the connector is initialized.
	 */
	public rspParser getParser();
}
