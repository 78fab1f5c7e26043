/*
 * Keeps the views of a detail screen, an avatar image and a set of text views for contact and
 * profile values under a ConstraintLayout root, as final fields assigned once in the constructor.
 * It declares no binding variables and registers no observable fields, so whatever fills these
 * views reaches them through the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * 详情信息视图绑定
 */
public abstract class DetailBinding extends ViewDataBinding {

    /** 根布局 */
    public final ConstraintLayout rootLayout;

    /** 姓名文本 */
    public final TextView nameText;

    /** 详情头像 */
    public final ImageView avatarImage;

    /** 电话文本 */
    public final TextView phoneText;

    /** 地址文本 */
    public final TextView addressText;

    /** 邮箱文本 */
    public final TextView emailText;

    /** 生日文本 */
    public final TextView birthText;

    /** 性别文本 */
    public final TextView genderText;

    /** 职业文本 */
    public final TextView jobText;

    /** 公司文本 */
    public final TextView companyText;

    /** 网站文本 */
    public final TextView websiteText;

    /** 备注文本 */
    public final TextView noteText;

    /** 标签文本 */
    public final TextView tagText;

    /** 等级文本 */
    public final TextView levelText;

    /** 分数文本 */
    public final TextView scoreText;

    /** 简介文本 */
    public final TextView remarkText;

    /**
     * 构造函数
     */
    public DetailBinding(Object bindingComponent, View root,
                         ConstraintLayout rootLayout, TextView nameText, ImageView avatarImage,
                         TextView phoneText, TextView addressText, TextView emailText,
                         TextView birthText, TextView genderText, TextView jobText, TextView companyText,
                         TextView websiteText, TextView noteText, TextView tagText, TextView levelText,
                         TextView scoreText, TextView remarkText) {
        // Zero observed fields: no listener slots are set up for this layout.
        super(bindingComponent, root, 0);
        // Arguments are assigned in constructor order, and the parameter list places the avatar
        // ImageView among the text views, so a caller passing views by position must match that
        // order exactly.
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.emailText = emailText;
        this.birthText = birthText;
        this.genderText = genderText;
        this.jobText = jobText;
        this.companyText = companyText;
        this.websiteText = websiteText;
        this.noteText = noteText;
        this.tagText = tagText;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.remarkText = remarkText;
    }
}
