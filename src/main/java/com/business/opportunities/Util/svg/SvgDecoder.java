package com.business.opportunities.Util.svg;

/**
 * Empty class with no members; nothing here decodes anything.
 */
public class SvgDecoder {}
