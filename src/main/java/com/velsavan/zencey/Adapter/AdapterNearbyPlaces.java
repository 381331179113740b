/*
 * Lists places from MyPlacesPojo results with name, vicinity and a straight-line distance from the
 * origin given to the constructor. A tap opens a Google Maps driving-directions URL to that place
 * through an ACTION_VIEW intent. tv_distance is one adapter-wide field that both the holder
 * constructor and each bind point at a row's view. latLong then writes to whatever that field
 * holds, so bind must set it first.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.velsavan.zencey.R;
import com.velsavan.zencey.ViewModel.Location;
import com.velsavan.zencey.ViewModel.MyPlacesPojo;
import com.velsavan.zencey.ViewModel.Results;

import java.text.DecimalFormat;

public class AdapterNearbyPlaces extends RecyclerView.Adapter<AdapterNearbyPlaces.NearbyPlaces> {

    private Context context;
    private MyPlacesPojo myPlaces;
    /**
     * Origin coordinates, fixed for the adapter's life and used for every row's distance.
     */
    private double lat, lng;
    /**
     * Shared across all rows. It only refers to the right row right after onBindViewHolder assigns
     * it.
     */
    private TextView tv_distance;

    public AdapterNearbyPlaces(Context context, MyPlacesPojo myPlaces, double lat, double lng) {
        this.context = context;
        this.myPlaces = myPlaces;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public NearbyPlaces onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_nearby_places, parent, false);
        NearbyPlaces viewHolderClass = new NearbyPlaces(view);
        return viewHolderClass;
    }

    @Override
    public void onBindViewHolder(final NearbyPlaces holder, final int position) {
        final Results model = myPlaces.getResults().get(position);

        holder.bind(model);

        // Re-pointing the field at this row's view before latLong runs is what puts the distance
        // in this row. Otherwise it would land in the most recently created holder.
        tv_distance = (TextView) holder.itemView.findViewById(R.id.tv_distance);
        latLong(model);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Latitude and longitude strings are parsed to doubles and joined as "lat,lng". A
                // non-numeric string throws NumberFormatException when the row is tapped.
                String Url = "https://www.google.com/maps/dir/?api=1&destination="
                        + Double.parseDouble(myPlaces.getResults().get(position).getGeometry().getLocation().getLat()) + ","
                        + Double.parseDouble(myPlaces.getResults().get(position).getGeometry().getLocation().getLng())
                        + "&travelmode=driving";

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Url));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return myPlaces.getResults().size();
    }

    /**
     * Puts the origin into a Location as strings, copies the place's coordinate strings, then
     * parses all four back to doubles for the distance call.
     */
    private void latLong(Results model) {

        Location source = new Location();
        source.setLat(String.valueOf(lat));
        source.setLng(String.valueOf(lng));

        Location destination = new Location();

        destination.setLat(model.getGeometry().getLocation().getLat());
        destination.setLng(model.getGeometry().getLocation().getLng());

        double calDistance = calculationByDistance(new LatLng(Double.parseDouble(source.getLat()), Double.parseDouble(source.getLng())), new LatLng(Double.parseDouble(destination.getLat()), Double.parseDouble(destination.getLng())));
        // "%.2f" uses the default locale, so the decimal separator can be a comma; 3.14159 shows
        // as "3.14" followed by the km1 unit string.
        tv_distance.setText(String.format("%.2f", calDistance) + " " + context.getString(R.string.km1));
    }

    /**
     * Haversine distance in kilometres on a sphere of radius 6378: a = sin²(dLat/2) +
     * cos(lat1)·cos(lat2)·sin²(dLon/2), c = 2·asin(√a). For two points one degree of latitude
     * apart on the same meridian, dLat ≈ 0.017453 rad, c ≈ 0.017453 and the result is about 111.3
     * km.
     */
    public double calculationByDistance(LatLng StartP, LatLng EndP) {
        final int Radius = 6378; // radius of earth in Km
        double lat1 = StartP.latitude;
        double lat2 = EndP.latitude;
        double lon1 = StartP.longitude;
        double lon2 = EndP.longitude;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.asin(Math.sqrt(a));
        double valueResult = Radius * c;
        // km, kmInDec, meter and meterInDec feed only the log line below. DecimalFormat("####")
        // rounds them to whole numbers before parseInt.
        double km = valueResult / 1;
        DecimalFormat newFormat = new DecimalFormat("####");
        int kmInDec = Integer.parseInt(newFormat.format(km));
        double meter = valueResult % 1000;
        int meterInDec = Integer.parseInt(newFormat.format(meter));
        Log.i("Radius Value", "" + valueResult + "   KM  " + kmInDec + " Meter   " + meterInDec);

        return Radius * c;
    }

    @Override
    public long getItemId(int position) {
        return position;

    }

    @Override
    public int getItemViewType(int position) {
        return position;

    }

    public class NearbyPlaces extends RecyclerView.ViewHolder {

        public TextView name, address;
        ImageView placeIV;
        public LinearLayout linearLayoutDetails;

        public NearbyPlaces(View itemView) {
            super(itemView);
            // Each new holder points the shared field at its own distance view; bind re-points it
            // before use.
            tv_distance = (TextView) itemView.findViewById(R.id.tv_distance);
            this.name = (TextView) itemView.findViewById(R.id.textViewPlaceName);
            this.address = (TextView) itemView.findViewById(R.id.textViewAddress);
            this.linearLayoutDetails = (LinearLayout) itemView.findViewById(R.id.linearLayoutDetails);
            this.placeIV = (ImageView) itemView.findViewById(R.id.placeImageView);
        }

        public void bind(Results model) {
            name.setText(model.getName());
            address.setText(model.getVicinity());
        }
    }

}
