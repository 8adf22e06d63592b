// Stand-in for the maker's tag bean (stark.common.bean): one tag of the content server with its items, parsed by Gson.
package stark.common.bean;

import java.util.List;

public class StkTagResBean {
    private String hashid;
    private String name;
    private String url;
    private List<StkResBean> dataList;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public List<StkResBean> getDataList() {
        return dataList;
    }
}
