/*
 * Shows a production's detail as a RecyclerView list: position 0 is a header built from the
 * production record, and every later position is one comment. getItemViewType picks the header or
 * comment type by position, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * reads mBean, mapping position p to comment index p - 1, so getItemCount is the comment count
 * plus one. The header also shows a type-dependent panel whose counts come from the challenge or
 * work-case data set through the setters, and whose tap calls back into the owning
 * WorkDetailsActivity.
 */
package com.dravavia.share.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dravavia.R;
import com.dravavia.share.activity.WorkDetailsActivity;
import com.dravavia.share.bean.ProductionDetailBean;
import com.dravavia.share.bean.SchoolMateProductBean;
import com.dravavia.share.bean.WorkCaseBean;
import com.dravavia.share.view.ExpandableTextView;
import com.dravavia.share.view.TagContainerLayout;
import com.dravavia.view.RoundImageView;

import java.util.ArrayList;

public class RroductionContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Detail record read on every bind and by getItemCount, which dereferences its data and
     * comment list without checks.
     */
    ProductionDetailBean mBean;
    private WorkDetailsActivity mcontext;
    /**
     * Optional; while null the made panel shows zero finished and zero unfinished.
     */
    private WorkCaseBean workCaseBean;
    /**
     * Optional; while null the participation panel shows a count of zero.
     */
    private SchoolMateProductBean challengeBean;

    /**
     * View-type codes. getItemViewType returns only these two values, so onCreateViewHolder always
     * takes one of its branches.
     */
    private int Title = 0;
    private int Content = 1;

    public RroductionContentAdapter(WorkDetailsActivity context, ProductionDetailBean bean) {
        this.mcontext = context;
        this.mBean = bean;
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == Title) {
            View view = View.inflate(parent.getContext(), R.layout.production_details_contenttile, null);
            holder = new ProductionTopHolder(view);
        } else if (viewType == Content) {
            View view = View.inflate(parent.getContext(), R.layout.production_details_content, null);
            holder = new ProductionContentHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ProductionTopHolder) {

            final ProductionTopHolder topHolder = (ProductionTopHolder) holder;


            // The avatar is loaded as a Bitmap into a plain target rather than straight into the
            // view, so it can be resized before display.
            Glide.with(mcontext).load(mBean.getData().getProduction().getAvatar()).asBitmap().into(new SimpleTarget<Bitmap>() {
                /**
                 * The method that will be called when the resource load has finished.
                 *
                 * @param resource          the loaded resource.
                 */
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                    // Halves the bitmap, then scales that result to a fixed 100 by 100 pixels, so
                    // the final size ignores the source ratio; a 400 by 300 avatar becomes 200 by
                    // 150 and then 100 by 100.
                    Matrix matrix = new Matrix();
                    matrix.setScale(0.5f, 0.5f);
                    Bitmap bm = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                    Bitmap b = Bitmap.createScaledBitmap(bm, 100, 100, true);
                    topHolder.prodution_image.setImageBitmap(b);
                }
            });

            topHolder.prodution_type.setText(mBean.getData().getProduction().getUser_name());
            topHolder.production_name.setText(mBean.getData().getProduction().getProduction_name());
            // Shows only the text before the first space of the creation value, which drops any
            // time part; a value without a space is shown whole.
            if (mBean.getData().getProduction().getCreated_at().getDate() != null) {
                topHolder.production_time.setText(mBean.getData().getProduction().getCreated_at().getDate().split(" ")[0]);
            }
            if (mBean.getData().getProduction().getP_intro() != null) {
                topHolder.textView_briefing.setText(mBean.getData().getProduction().getP_intro());
            }
            // Label followed by the comment count in parentheses, so 5 comments gives the label
            // then (5); it counts the same list that sizes the adapter.
            topHolder.review_content_number.setText("视频评论"+"(" + mBean.getData().getComment().getData().size() + ")");
            // Builds one tag per realia entry as the name, the letter x, then the count, so an
            // entry named pen with count 2 becomes penx2. An empty list still makes the tag view
            // visible, with no tags.
            ArrayList<String> s = new ArrayList<>();
            if (mBean.getData().getRealia().size() > 0) {
                for (int i = 0; i < mBean.getData().getRealia().size(); i++) {
                    s.add(mBean.getData().getRealia().get(i).getName() + "x" + mBean.getData().getRealia().get(i).getNum());
                }

            }

            topHolder.tagView_hot.setVisibility(View.VISIBLE);
            topHolder.tagView_hot.setTags(s);
            // Types 6 and 4 get the participation panel and type 3 the made panel; any other type
            // leaves visible_content as it was.
            if (mBean.getData().getProduction().getP_type() == 6 || mBean.getData().getProduction().getP_type() == 4) {
                final View view = View.inflate(mcontext, R.layout.work_detail_challange_item, null);

                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.base_content);
                TextView challenge_take_number = (TextView) view.findViewById(R.id.challenge_take_number);
                ImageView view1 = (ImageView) view.findViewById(R.id.photo1);
                ImageView view2 = (ImageView) view.findViewById(R.id.photo2);
                ImageView view3 = (ImageView) view.findViewById(R.id.photo3);
                ImageView base_iamge = (ImageView) view.findViewById(R.id.base_iamge);
                // Both branches set the same icon and click action; only the count differs, taken
                // from the challenge list size, or zero when no challenge data was set.
                if (challengeBean != null ) {
                    base_iamge.setImageResource(R.drawable.participate);
                    challenge_take_number.setText("参与(" + challengeBean.getData().size() + ")");
                    relativeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mcontext.JumpToNextActivity(2);
                        }
                    });
                }else{
                    base_iamge.setImageResource(R.drawable.participate);
                    challenge_take_number.setText("参与(" + 0 + ")");
                    relativeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mcontext.JumpToNextActivity(2);
                        }
                    });
                }




                topHolder.visible_content.setVisibility(View.VISIBLE);
                // Clearing first keeps a rebind from stacking a second panel beneath the first.
                topHolder.visible_content.removeAllViews();
                topHolder.visible_content.addView(view);


            } else if (mBean.getData().getProduction().getP_type() == 3) {
                final View view = View.inflate(mcontext, R.layout.work_detail_challange_item, null);
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.base_content);
                TextView challenge_take_number = (TextView) view.findViewById(R.id.challenge_take_number);

                ImageView base_iamge = (ImageView) view.findViewById(R.id.base_iamge);
                base_iamge.setImageResource(R.drawable.made_icon);
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mcontext.JumpToNextActivity(1);
                    }
                });
                // Counts come from the sizes of the finished and unfinished lists; without
                // work-case data, or with null data inside it, both show zero.
                if (workCaseBean != null && workCaseBean.getData() != null) {

                    int integer = workCaseBean.getData().getFinish().size();
                    int unfinish = workCaseBean.getData().getUnfinished().size();

                    challenge_take_number.setText("智造" + "(已完成" + integer + "人" + "," + "未完成" + unfinish + "人)");
                } else {
                    challenge_take_number.setText("智造" + "(已完成0人,未完成0人)");
                }
                topHolder.visible_content.setVisibility(View.VISIBLE);
                topHolder.visible_content.removeAllViews();
                topHolder.visible_content.addView(view);

            }


        } else if (holder instanceof ProductionContentHolder) {

            final ProductionContentHolder contentHolder = (ProductionContentHolder) holder;

            // A recycled holder may still have a load in flight for an earlier comment. Clearing
            // its target cancels that load, so a late bitmap cannot replace this row's avatar.
            if (contentHolder.avatarTarget != null) {
                Glide.clear(contentHolder.avatarTarget);
            }
            // The returned target is kept on the holder so the next bind of this holder can clear
            // it.
            contentHolder.avatarTarget = Glide.with(mcontext).load(mBean.getData().getComment().getData().get(position - 1).getAvatar()).asBitmap().into(new SimpleTarget<Bitmap>() {
                /**
                 * The method that will be called when the resource load has finished.
                 *
                 * @param resource          the loaded resource.
                 */
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // Same halve-then-100-by-100 resize as the header avatar.
                    Matrix matrix = new Matrix();
                    matrix.setScale(0.5f, 0.5f);
                    Bitmap bm = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                    Bitmap b = Bitmap.createScaledBitmap(bm, 100, 100, true);
                    contentHolder.comment_title_icon.setImageBitmap(b);
                }
            });
            contentHolder.comment_name.setText(mBean.getData().getComment().getData().get(position - 1).getCom_name());
            // Index position - 1 skips the header row, so position 1 shows comment 0. The time
            // shows only the part before the first space.
            contentHolder.comment_time.setText(mBean.getData().getComment().getData().get(position - 1).getCreated_at().getDate().split(" ")[0]);
            contentHolder.content_detail.setText(mBean.getData().getComment().getData().get(position - 1).getText());

        }

    }

    @Override
    public int getItemCount() {
        // One extra item for the header, so with no comments the list still has one row.
        return mBean.getData().getComment().getData().size() + 1;
    }

    /**
     * Header holder; clicking the briefing text calls toggle on it.
     */
    class ProductionTopHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.textView_briefing)
        ExpandableTextView textView_briefing;
        @Bind(R.id.prodution_image)
        RoundImageView prodution_image;
        @Bind(R.id.prodution_type)
        TextView prodution_type;
        @Bind(R.id.review_content_number)
        TextView review_content_number;

        @Bind(R.id.visible_content)
        LinearLayout visible_content;


        @Bind(R.id.production_name)
        TextView production_name;
        @Bind(R.id.production_time)
        TextView production_time;
        @Bind(R.id.tagView_hot)
        TagContainerLayout tagView_hot;

        public ProductionTopHolder(View view) {
            super(view);

            // Binding must come before the listener is set, since textView_briefing stays null
            // until ButterKnife fills it.
            ButterKnife.bind(this, view);
            textView_briefing.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            textView_briefing.toggle();
        }
    }

    class ProductionContentHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.comment_title_icon)
        RoundImageView comment_title_icon;
        @Bind(R.id.comment_name)
        TextView comment_name;
        @Bind(R.id.comment_time)
        TextView comment_time;
        @Bind(R.id.content_detail)
        TextView content_detail;
        /**
         * Target of this holder's current avatar load, null until the first bind.
         */
        SimpleTarget<Bitmap> avatarTarget;

        public ProductionContentHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header and every other position is a comment.
        if (position == 0) {

            return Title;

        } else {

            return Content;
        }
    }

    /**
     * Like the other setters, it only stores the value and does not notify the adapter, so the
     * change shows on the next bind of the header.
     */
    public void setChallengeData(SchoolMateProductBean schoolMateProductBean) {
        this.challengeBean = schoolMateProductBean;
    }


    public void setWorkCaseData(WorkCaseBean workCaseBean) {

        this.workCaseBean = workCaseBean;
    }

    /**
     * Replaces the detail record, which also changes the item count; the adapter is not notified
     * here.
     */
    public void setSchoolMateProductBean(ProductionDetailBean bean) {

        this.mBean = bean;
    }
}
