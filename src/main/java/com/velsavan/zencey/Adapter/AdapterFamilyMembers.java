/*
 * Shows family members with name, relation and photo, using a placeholder while the photo loads.
 * Tapping a row's pencil icon stores that position in index, calls Select.onClick with it, and
 * then rebinds every row. Image paths become URLs with the same rule as the other adapters: the
 * leading slash is stripped, and the media host is prefixed when "http" is absent.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.R;
import com.velsavan.zencey.ViewModel.GetFamilyMemberListPojo;

import java.util.List;

public class AdapterFamilyMembers extends RecyclerView.Adapter<AdapterFamilyMembers.Addresses> {

    private Context context;
    private List<GetFamilyMemberListPojo.Detail> list;
    private Select select;
    /**
     * The value is -1 until a pencil tap stores the tapped position.
     */
    private int index=-1;



    public AdapterFamilyMembers(Context context, List<GetFamilyMemberListPojo.Detail> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public Addresses onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_family_members, parent, false);
        return new Addresses(view);
    }

    @Override
    public void onBindViewHolder(final Addresses holder, final int position) {

        holder.name.setText(list.get(position).getName());

        holder.relation.setText(list.get(position).getRelation());


        // getImage must be non-null. An empty path skips loading, so the view keeps its inflated
        // drawable.
        if (!list.get(position).getImage().equalsIgnoreCase("")) {

            String img = list.get(position).getImage();

            if (img.startsWith("/")) {
                img = img.substring(1);
            }

            String url = img;

            if (!img.contains("http")) {
                url = "http://media.example/" + img;
            }
            // The placeholder drawable is shown until Glide finishes loading the URL.
            Glide.with(context).load(url).placeholder(R.drawable.ic_user_dummy).into(holder.ivImage);

        }



        // A new listener is attached on every bind and captures the bind-time position. Because
        // the view type equals the position, this holder only ever shows that same position.
        holder.iv_Pencil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index=position;
                select.onClick(position);
                // Rebinding all rows after the callback makes any list changes made inside onClick
                // visible.
                notifyDataSetChanged();

            }
        });


    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Addresses extends RecyclerView.ViewHolder {

        private LinearLayout backGround;
        private TextView name,relation,age,phoneNumber;
        private ImageView iv_Pencil,ivImage;




        public Addresses(View itemView) {
            super(itemView);

            ivImage=itemView.findViewById(R.id.ivImage);
            iv_Pencil= itemView.findViewById(R.id.iv_Pencil);
            name=itemView.findViewById(R.id.name);
            relation=itemView.findViewById(R.id.tv_relation);
            backGround=itemView.findViewById(R.id.linearBackground);
            age=itemView.findViewById(R.id.tv_dob);

        }
    }

    public interface Select {
        void onClick(int position);

    }
}
