/*
 * Shows server notices: init inflates a ListView as the whole view, then main requests the notices
 * and, on success, sets one row per notice with its title over its content.
 */
package com.tellato.tube.view.fragment;

import android.view.*;
import android.widget.*;

import com.tellato.tube.*;
import com.tellato.tube.network.*;
import com.tellato.tube.network.entity.*;
import com.tellato.tube.view_support.base.*;

import java.util.stream.*;

public class NoticeFragment extends BaseFrag {
	private ListView listView;

	@Override
	public View init(LayoutInflater inflater, ViewGroup root) {
		return listView = (ListView) inflater.inflate(R.layout.fragment_notice, root, false);
	}

	@Override
	public void main() {
		UNet.with().getNoticeFix(new UNet.OnResult<ResNoticeFixList>() {
			@Override
			public void onResult(boolean isSuccess, int code, ResNoticeFixList response) {
				// On failure the list keeps no adapter and stays empty.
				if (isSuccess) listView.setAdapter(new ArrayAdapter<>(pCon, android.R.layout.simple_list_item_1,
						response.result.stream().map(notice -> notice.title + "\n" + notice.content).collect(Collectors.toList())));
			}
		});
	}
}
