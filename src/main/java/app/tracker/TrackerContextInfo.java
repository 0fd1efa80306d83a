/*
 * Holds the current driver's context, copied from an ITrackerContext and optional ExtraInfo. It
 * stores the country and coordinate codes encrypted in shared preferences, under keys built from
 * driverId. update() must run first, because save, the read methods and the comparisons all build
 * keys from driverId. driverId starts null, which makes the key text begin with "null".
 */
package app.tracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.ExtraInfo;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.ITrackerContext;

import q40.KeyHelper;
import q40.PrefsHelper;
import tb0.StringCipher;

public class TrackerContextInfo {
    public String country;
    public int dataSourceType;
    public String driverId = null;
    public String coordinate;
    public String token = null;
    public String extraField;
    /**
     * Stays -1 until update() receives a non-null context.
     */
    public int bizType = -1;
    public String tag = "";

    public String getCountry() {
        return this.country;
    }

    public String getCoordinate() {
        return this.coordinate;
    }

    public int getBizType() {
        return this.bizType;
    }

    public int getDataSourceType() {
        return this.dataSourceType;
    }

    public void update(ITrackerContext context) {
        update(context, null);
    }

    public void update(ITrackerContext context, ExtraInfo extraInfo) {
        if (context != null) {
            this.token = context.getToken();
            this.driverId = context.getDriverId();
            this.bizType = context.getBizType();
            this.dataSourceType = context.getDataSourceType();
            Country country = context.getCountry();
            // A null country or coordinate keeps the previous value instead of clearing it.
            if (country != null) {
                this.country = country.getCode();
            }
            GPSCoordinate gpsCoordinate = context.getGPSCoordinate();
            if (gpsCoordinate != null) {
                this.coordinate = gpsCoordinate.getCode();
            }
            // The tag is set here but never reset, so a later update with another source keeps the
            // "C" prefix.
            if (context.getAppSource() == AppSource.DIDI_HITCHHIKING && this.bizType == 259) {
                this.tag = "C";
            }
        }
        // ExtraInfo is applied even when the context is null.
        if (extraInfo != null) {
            this.extraField = extraInfo.getExtra();
        }
    }

    public void save(Context context) {
        SharedPreferences.Editor editor = PrefsHelper.getEditor(context);
        // Empty values are skipped, leaving any earlier stored value in place.
        if (!TextUtils.isEmpty(this.country)) {
            editor.putString(KeyHelper.buildKey(this.driverId + TrackerConfig.driverCountryKey), StringCipher.encrypt(this.country));
        }
        if (!TextUtils.isEmpty(this.coordinate)) {
            editor.putString(KeyHelper.buildKey(this.driverId + TrackerConfig.driverCoordinateKey), StringCipher.encrypt(this.coordinate));
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    public final String readCoordinate(Context context) {
        return StringCipher.decrypt(PrefsHelper.getPrefs(context).getString(KeyHelper.buildKey(this.driverId + TrackerConfig.driverCoordinateKey), null));
    }

    public final String readCountry(Context context) {
        return StringCipher.decrypt(PrefsHelper.getPrefs(context).getString(KeyHelper.buildKey(this.driverId + TrackerConfig.driverCountryKey), null));
    }

    public boolean isCountrySame(Context context) {
        // TextUtils.equals counts two nulls as equal.
        return TextUtils.equals(this.country, readCountry(context));
    }

    public boolean isCoordinateSame(Context context) {
        return TextUtils.equals(this.coordinate, readCoordinate(context));
    }

    public String getExtraField() {
        return this.extraField;
    }

    public String getToken() {
        return this.token;
    }

    public String getTaggedDriverId() {
        // With tag "C" and driverId "123" this returns "C123"; an empty tag returns driverId
        // unchanged.
        if (TextUtils.isEmpty(this.tag)) {
            return this.driverId;
        }
        return this.tag + this.driverId;
    }
}
