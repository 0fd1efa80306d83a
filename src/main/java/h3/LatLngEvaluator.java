/*
 * Linearly interpolates between two LatLng points for Android property animation, returning one
 * reused LatLng rather than a new object on each call.
 */
package h3;

import android.animation.TypeEvaluator;

import com.didi.map.outer.model.LatLng;

public class LatLngEvaluator implements TypeEvaluator<LatLng> {
    public LatLng result;

    @Override
    public LatLng evaluate(float fraction, LatLng start, LatLng end) {
        double longitudeDelta = (end.longitude - start.longitude) * fraction;
        double latitudeDelta = (end.latitude - start.latitude) * fraction;
        LatLng cached = this.result;
        // After the first call, this same object is changed in place, so a result a caller keeps
        // will change on the next evaluate.
        if (cached != null) {
            cached.longitude = start.longitude + longitudeDelta;
            cached.latitude = start.latitude + latitudeDelta;
        } else {
            this.result = new LatLng(start.latitude + latitudeDelta, start.longitude + longitudeDelta);
        }
        return this.result;
    }
}
