package com.quavolin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.quavolin.R;
import com.quavolin.utils.ViewUtills;
import com.quavolin.utils.widget.BubbleDrawable;

/**
 * This is a custom adapter for the info window displayed for the Map Quick View of the map.
 * This class is used to override the default bubble info view given by Google maps.
 * The associated layout for this adapter is located on map_popup.xml file
 *
 **/

public class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private LayoutInflater inflater = null;
    private Context context;

    public MapInfoWindowAdapter(Context context) {
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    /**
     * Returning a view here replaces the whole window, so getInfoContents is never consulted.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // Getting view from the layout file map_popup.xml
        final View v = inflater.inflate(R.layout.map_popup, null);
        // A null marker gets the bare layout with no title or bubble.
        if (marker != null) {
            RelativeLayout rlPopUp = (RelativeLayout) v.findViewById(R.id.rlPopUp);
            TextView txtTitle = (TextView) v.findViewById(R.id.txtTitle);
            txtTitle.setText(marker.getTitle());
            BubbleDrawable myBubble = new BubbleDrawable(1);
            myBubble.setCornerRadius(100);
            // Pointer size is converted from dp, while the padding values are passed as given.
            myBubble.setPointerHeight(ViewUtills.convertDip2Pixels(context, 10));
            myBubble.setPointerWidth(ViewUtills.convertDip2Pixels(context, 15));
            myBubble.setPadding(20, 12, 20, 12);
            rlPopUp.setBackground(myBubble);
        }
        return v;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Never reached, since getInfoWindow always returns a view.
        return null;
    }
}
