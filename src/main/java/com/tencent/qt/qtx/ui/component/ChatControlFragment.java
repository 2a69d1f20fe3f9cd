package com.tencent.qt.qtx.ui.component;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.util.FaceUtils;

/**
 * The chat input bar: a text field, a face button that opens the face panel below it, and a send
 * button that hands the text, faces written "[:id:]", to the room's chat sender. As the resize
 * listener of the layout around it, it hears the soft keyboard open (the panel-state listener is
 * told true and the face panel gives way) and close (told false; without the face panel the board
 * collapses).
 */
public class ChatControlFragment extends Fragment implements ResizeLayout.OnResizeListener, FaceCallback {

	public interface ChatControlListener {
		void onBoardCollaspe();
	}

	private ChatControlListener chatControlListener;
	private ToggleListener panelStateListener;
	private ChatControlHandler handler = new ChatControlHandler(this);
	private EditText input;
	private View facePanel;
	private SystemFacesFragment facesFragment;
	private boolean panelShown;
	private boolean inputShown;
	private int faceType = 0;

	public void setChatControlListener(ChatControlListener listener) {
		chatControlListener = listener;
	}

	public void setPanelStateListener(ToggleListener listener) {
		panelStateListener = listener;
	}

	/** Mode-1 rooms use the faces of type 1, the others the system faces. */
	public void setMode(int mode) {
		faceType = mode == 1 ? 1 : 0;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.chat_control, container, false);
		input = (EditText) view.findViewById(R.id.et_chat_input);
		facePanel = view.findViewById(R.id.face_panel);
		view.findViewById(R.id.btn_face).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (panelShown) {
					hidePanel();
					setPanelShown(false);
					setInputShown(true);
				} else {
					showPanel();
				}
			}
		});
		view.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				send();
			}
		});
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		setInputShown(inputShown);
	}

	/** Focuses the text field and opens the soft keyboard over it, or closes the keyboard. */
	public void setInputShown(boolean shown) {
		inputShown = shown;
		if (input == null)
			return;
		InputMethodManager im = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (shown) {
			input.requestFocus();
			im.showSoftInput(input, 0);
		} else {
			im.hideSoftInputFromWindow(input.getWindowToken(), 0);
		}
	}

	public boolean isPanelShown() {
		return panelShown;
	}

	public void setPanelShown(boolean shown) {
		panelShown = shown;
	}

	public void hidePanel() {
		if (facePanel != null)
			facePanel.setVisibility(View.GONE);
	}

	private void showPanel() {
		setPanelShown(true);
		setInputShown(false);
		if (facesFragment == null || facesFragment.getArguments().getInt("type") != faceType) {
			facesFragment = new SystemFacesFragment();
			Bundle args = new Bundle();
			args.putInt("type", faceType);
			facesFragment.setArguments(args);
			facesFragment.setListener(this);
			getFragmentManager().beginTransaction().replace(R.id.face_panel, facesFragment).commit();
		}
		facePanel.setVisibility(View.VISIBLE);
	}

	/** Sends the typed text; the field is cleared once the room has taken it. */
	void send() {
		String text = input.getText().toString();
		RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");
		if (text.length() == 0 || roomInfo == null)
			return;
		if (roomInfo.getClientInfo().verify(text))
			input.setText("");
	}

	public void onFaceEvent(int type, Object msg) {
		FaceUtils.FaceInfo face = (FaceUtils.FaceInfo) msg;
		input.getText().insert(input.getSelectionStart(), "[:" + face.id + ":]");
	}

	/** The panel's delete cell: one delete key press, sent from a worker thread. */
	public void onFacesReset() {
		new Thread(new BackspaceRunnable(this)).start();
	}

	public void onResize(int w, int h, int oldw, int oldh) {
		// The keyboard opens when the layout shrinks and closes when it grows back.
		if (oldh != 0 && h != oldh)
			handler.obtainMessage(1, h < oldh ? 1 : 0, 0).sendToTarget();
	}

	void onStateOn() {
		if (panelStateListener != null)
			panelStateListener.onToggled(true);
	}

	void onStateOff() {
		// Closing the keyboard to open the face panel keeps the board.
		if (panelShown)
			return;
		if (panelStateListener != null)
			panelStateListener.onToggled(false);
		if (chatControlListener != null)
			chatControlListener.onBoardCollaspe();
	}
}
