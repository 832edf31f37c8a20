/*
 * Builds one page of the emoji panel from the arguments FragmentFactory puts in: the EmotionUtils
 * type picks the emoji and the column count shapes the grid. The emoji names are copied once into
 * a list, and grid position n always means list element n, both for the image shown and for the
 * click. Emoji clicks and the delete key go through the shared GlobalOnItemClickManagerUtils,
 * which writes into whichever EditText was attached to it last.
 */
package com.dorrivex.emojicon.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.dorrivex.emojicon.R;
import com.dorrivex.emojicon.utils.EmotionUtils;
import com.dorrivex.emojicon.utils.GlobalOnItemClickManagerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One emoji page: a grid of the emoji of one EmotionUtils type and a delete key. Clicks go to the
 * EditText bound to GlobalOnItemClickManagerUtils.
 */
public class EmotiomComplateFragment extends BaseFragment {

    static final String EMOTION_TYPE = "emotion_type";
    static final String COLUMN_COUNT = "column_count";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_emotion_complate, container, false);
        final int type = args.getInt(EMOTION_TYPE);
        // A key set has no index, so the names are copied into a list; their order is the map's
        // iteration order.
        final List<String> names = new ArrayList<>(EmotionUtils.getEmojiMap(type).keySet());
        final GlobalOnItemClickManagerUtils clickManager = GlobalOnItemClickManagerUtils.getInstance(getActivity());

        GridView gridView = rootView.findViewById(R.id.gv_emotion);
        // The column count comes from the caller, and a missing argument reads as 0.
        gridView.setNumColumns(args.getInt(COLUMN_COUNT));
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return names.size();
            }

            @Override
            public String getItem(int position) {
                return names.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled view when the grid offers one, otherwise inflates
                // item_emotion, whose root must be an ImageView for the cast.
                ImageView imageView = (ImageView) (convertView != null ? convertView
                        : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emotion, parent, false));
                imageView.setImageResource(EmotionUtils.getImgByName(type, names.get(position)));
                return imageView;
            }
        });
        // Inserts the name, which is the emoji's code; the manager then covers it with the image.
        gridView.setOnItemClickListener((parent, view, position, id) -> clickManager.insertEmotion(names.get(position)));
        rootView.findViewById(R.id.iv_emotion_delete).setOnClickListener(v -> clickManager.deleteEmotion());
        return rootView;
    }
}
