/*
 * One static Logger slot, null until something assigns it, so readers must check it first.
 */
package com.didi.flp.utils;

import app.flp.Logger;

/**
 * Where the fused location logs; set by the provider in use.
 */
public class FlpLog {
    public static Logger logger;
}
