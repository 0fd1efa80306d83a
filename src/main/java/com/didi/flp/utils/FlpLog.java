package com.didi.flp.utils;

import app.flp.Logger2;

/**
 * Where the fused location logs; set by the provider in use.
 */
public class FlpLog {
    public static Logger2 logger;
}
