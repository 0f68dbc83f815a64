/*
 * Binds feed entries to card rows, inflating a row once and reusing it through a holder of its
 * child views stored in the view tag. getView fetches the entry through getItem and writes its
 * name, text and reformatted creation time. It then shows or hides the avatar, source icon and
 * logo depending on which fields are set, loading remote images through Picasso. The URL and date
 * fields are scratch values overwritten on each call, so they only hold data for the row bound
 * last.
 */
package com.galrero.androidapp.paragon.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrero.androidapp.R;
import com.galrero.androidapp.internet.FeedModel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FeedBaseAdapter extends BaseAdapter {

	String avatarImageUrl = "";
	String socialImageUrl = "";
	String logoImageUrl = "";
	String modifiedDate = "";

	/**
	 * Holder of the row currently being bound; it is reset and reassigned at the start of every
	 * getView call.
	 */
	ViewHolder holder = null;
	Context context;
	List<FeedModel> rowItems;

	public FeedBaseAdapter(Context context, List<FeedModel> items) {
		this.context = context;
		this.rowItems = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		holder = null;
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A recycled row already carries its holder in the tag, so the findViewById lookups only
		// run for freshly inflated rows.
		if (convertView == null) {

			convertView = mInflater.inflate(R.layout.feed_list_item_row_new,
					null);
			holder = new ViewHolder();
			holder.avatarImageView = (CircleImageView) convertView
					.findViewById(R.id.lefticon);
			holder.socialImageView = (ImageView) convertView
					.findViewById(R.id.righticon);
			holder.logoImageView = (ImageView) convertView
					.findViewById(R.id.belowicon);

			holder.txtTitle = (TextView) convertView.findViewById(R.id.title);
			holder.txtSubTitle = (TextView) convertView
					.findViewById(R.id.subtitle);
			holder.txtDesc = (TextView) convertView.findViewById(R.id.desc);
			holder.totalLayout = (CardView) convertView.findViewById(R.id.totallayout);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		FeedModel rowItem = (FeedModel) getItem(position);

		avatarImageUrl = rowItem.getAvatar();

		// Setting the first line - Name for the String of feed model image
		// url,text fields from the source.
		holder.txtTitle.setText(rowItem.getName());
		String dateTime = rowItem.getCreatedAt();

		// A null text hides the whole card; visibility is set in both branches because a recycled
		// row may still carry the state of the entry it showed before.
		if (rowItem.getText() == null) {
			holder.totalLayout.setVisibility(View.GONE);
		}else{
			holder.totalLayout.setVisibility(View.VISIBLE);
		}

		// Date formatting from the given feed model response field Created at
		// String to a different format
		// Ex: 2017-03-07T05:25:13.000Z --> 07-Mar-2017
		try {
			SimpleDateFormat parser = new SimpleDateFormat(
					"yyyy-MM-dd'T'HH:mm:ss.SSSZ");
			// SimpleDateFormat's Z pattern expects a numeric offset, so a trailing literal Z is
			// rewritten to +0000 before parsing; a null or unparsable string lands in the catch
			// and leaves the subtitle empty.
			Date parsedDate = parser.parse(dateTime.replaceAll("Z$", "+0000"));
			SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");
			modifiedDate = formatter.format(parsedDate);
			System.out.println("date: " + modifiedDate);
		} catch (Exception e) {
			e.printStackTrace();
			modifiedDate = "";
		}
		// If parsing fails, the row shows no date.
		holder.txtSubTitle.setText(modifiedDate);
		holder.txtDesc.setText(rowItem.getText());
		socialImageUrl = rowItem.getLink();
		logoImageUrl = rowItem.getImage();

		// The avatar shows only for a non-null, non-empty URL, and a failed load falls back to the
		// app logo drawable.
		if (avatarImageUrl != null) {
			if (!(avatarImageUrl.equals(""))) {
				holder.avatarImageView.setVisibility(View.VISIBLE);
				Picasso.with(context).load(avatarImageUrl)
						.error(R.drawable.logo_vert_white)
						.into(holder.avatarImageView);
			} else {
				holder.avatarImageView.setVisibility(View.GONE);
			}
		} else {
			holder.avatarImageView.setVisibility(View.GONE);
		}

		// Source icon chosen by the feed item type:
		// twitter, facebook, instagram, idea or project
		holder.socialImageView.setVisibility(View.GONE);
		// Types are matched case-insensitively by substring, and the first hit in this order wins,
		// so "Facebook_Post" lowercases to "facebook_post" and picks the facebook drawable; an
		// unmatched type keeps the icon hidden from the line above.
		if (rowItem.getType().toLowerCase().contains("twitter")) {
			holder.socialImageView.setVisibility(View.VISIBLE);
			holder.socialImageView.setBackgroundResource(R.drawable.twitter);
		} else if (rowItem.getType().toLowerCase().contains("facebook")) {
			holder.socialImageView.setVisibility(View.VISIBLE);
			holder.socialImageView.setBackgroundResource(R.drawable.facebook);
		} else if (rowItem.getType().toLowerCase().contains("instagram")) {
			holder.socialImageView.setVisibility(View.VISIBLE);
			holder.socialImageView.setBackgroundResource(R.drawable.instagram);
		} else if (rowItem.getType().toLowerCase().contains("idea")) {
			holder.socialImageView.setVisibility(View.VISIBLE);
			holder.socialImageView
					.setBackgroundResource(R.drawable.cocreatelightbulb);
		} else if (rowItem.getType().toLowerCase().contains("project")) {
			holder.socialImageView.setVisibility(View.VISIBLE);
			holder.socialImageView
					.setBackgroundResource(R.drawable.cocreatewrenches);
		}

		// The logo follows the avatar's null-or-empty rule but sets no error placeholder.
		if (logoImageUrl != null) {
			if (!(logoImageUrl.equals(""))) {
				holder.logoImageView.setVisibility(View.VISIBLE);
				Picasso.with(context).load(logoImageUrl)
						.into(holder.logoImageView);
			} else {
				holder.logoImageView.setVisibility(View.GONE);
			}
		} else {
			holder.logoImageView.setVisibility(View.GONE);
		}

		return convertView;
	}

	// View Holder class
	private class ViewHolder {
		CircleImageView avatarImageView;
		ImageView socialImageView;
		ImageView logoImageView;
		TextView txtTitle;
		TextView txtSubTitle;
		TextView txtDesc;
		CardView totalLayout;
	}

	@Override
	public int getCount() {
		return rowItems.size();
	}

	@Override
	public Object getItem(int position) {
		// Throws IndexOutOfBoundsException for a position outside the list.
		return rowItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Returns the first index of an entry equal to the one at this position, so it equals
		// position unless an equal entry appears earlier in the list.
		return rowItems.indexOf(getItem(position));
	}

}
