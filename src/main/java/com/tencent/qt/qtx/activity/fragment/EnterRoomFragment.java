/*
 * Fragment with a room-number field, an enter button and a video test button. The click handling
 * lives in EnterRoomClickListener and VideoTestClickListener, which receive this fragment.
 */
package com.tencent.qt.qtx.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.component.QTXClearEditText;

public class EnterRoomFragment extends SlideBaseFragment {
    QTXClearEditText roomNumInput;
    Button enterRoomButton;
    ViewGroup roomContainer;
    Button videoTestButton;
    /**
     * Created once per fragment and attached to the enter button.
     */
    private View.OnClickListener clickListener = new EnterRoomClickListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.room_enter_room, null);

        roomNumInput = (QTXClearEditText) rootView.findViewById(R.id.roomNum);
        enterRoomButton = (Button) rootView.findViewById(R.id.enterRoomBtn);
        roomContainer = rootView;

        // The field opens prefilled with a fixed room number, which the user can replace.
        roomNumInput.setText("1100102171");

        enterRoomButton.setOnClickListener(clickListener);
        videoTestButton = (Button) rootView.findViewById(R.id.videoTestBtn);
        videoTestButton.setOnClickListener(new VideoTestClickListener(this));
        return rootView;
    }
}
