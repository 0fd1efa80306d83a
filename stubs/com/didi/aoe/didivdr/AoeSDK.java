package com.didi.aoe.didivdr;

/**
 * Stand-in for the AOE model SDK behind the VDR engine: the model versions the app can name.
 */
public class AoeSDK {

    public enum Version {
        NINTH_MODEL,
        TENTH_MODEL
    }
}
