/*
 * Empty settings type with no fields or methods.
 */
package com.didi.map.sdk.assistant.business;

public class WakeSceneSettings {
}
