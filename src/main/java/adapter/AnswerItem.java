package adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zx.zxjy.bean.AqDetailsBean;

/**
 * One row of the question details list: 1 the answers of the question, 2 the heading of the
 * related questions, 3 one related question.
 */
public class AnswerItem implements MultiItemEntity {

    private final int itemType;
    private AqDetailsBean.DataBean data;
    private AqDetailsBean.DataBean.RelevantBean bean;

    public AnswerItem(int itemType, AqDetailsBean.DataBean data) {
        this.itemType = itemType;
        this.data = data;
    }

    public AnswerItem(int itemType, AqDetailsBean.DataBean.RelevantBean bean) {
        this.itemType = itemType;
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public AqDetailsBean.DataBean getData() {
        return data;
    }

    /**
     * The related question of a type-3 row.
     */
    public AqDetailsBean.DataBean.RelevantBean getBean() {
        return bean;
    }
}
