/*
 * Inflates dialog_sfc_travel_confirm with no parent and finds each view once, so callers read
 * fields instead of repeating lookups. Header and Footer group the header and footer views, but
 * they search from the same root as the other fields.
 */
package gk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.core.sfc.R;

/**
 * Views of layout dialog_sfc_travel_confirm, as view binding makes them.
 */
public final class DialogSfcTravelConfirmBinding {
    private final View rootView;
    public final Header header;
    public final RecyclerView carList;
    public final TextView seatTitle;
    public final RecyclerView seatList;
    public final Footer footer;

    /** The included header: title and divider. */
    public static final class Header {
        public final TextView title;
        public final View divider;

        Header(View root) {
            title = root.findViewById(R.id.title);
            divider = root.findViewById(R.id.divider);
        }
    }

    /** The included footer: the confirm button. */
    public static final class Footer {
        public final TextView confirm;

        Footer(View root) {
            confirm = root.findViewById(R.id.confirm);
        }
    }

    /**
     * Every lookup searches the whole tree from rootView. A missing id leaves that field null, and
     * when an id repeats, the first match found wins.
     */
    private DialogSfcTravelConfirmBinding(View rootView) {
        this.rootView = rootView;
        header = new Header(rootView);
        carList = rootView.findViewById(R.id.car_list);
        seatTitle = rootView.findViewById(R.id.seat_title);
        seatList = rootView.findViewById(R.id.seat_list);
        footer = new Footer(rootView);
    }

    public View getRoot() {
        return rootView;
    }

    public static DialogSfcTravelConfirmBinding inflate(LayoutInflater inflater) {
        // No parent and attach false: the root comes back unattached, and its layout_ attributes
        // are not applied.
        return new DialogSfcTravelConfirmBinding(inflater.inflate(R.layout.dialog_sfc_travel_confirm, null, false));
    }
}
