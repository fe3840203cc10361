/*
 * Holds a paged list of entries inside the same outer code, msg and dataAll shape used by the
 * other holders in this package. Here DataAllBean has only a DataBean, whose paging ints sit
 * beside a list of ListBean entries. Every field is public with a matching getter and setter, and
 * nothing is checked or derived, so unset ints read 0 and unset references read null at each
 * level.
 */
package com.lornerix.coolcook.bean;

import java.util.List;

/**
 * A caller reaches entries through getDataAll().getData().getList(), and each step may return
 * null.
 */
public class CoolComicListMoreDao {
    public int code;
    public DataAllBean dataAll;
    public String msg;

    public int getCode() {
        return code;
    }

    public DataAllBean getDataAll() {
        return dataAll;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDataAll(DataAllBean dataAll) {
        this.dataAll = dataAll;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Unlike CoolComicDetailDao.DataAllBean, this one carries only the paged data, with no comic
     * or comment fields.
     */
    public static class DataAllBean {
        public DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Has the same five fields as CoolComicDetailDao's DataBean, but its list holds this
         * file's ListBean entries rather than chapter entries.
         */
        public static class DataBean {
            public int currPage;
            /**
             * Nothing ties pageSize or totalCount to the list's actual size, and the list can be
             * empty or null whatever these ints say.
             */
            public int pageSize;
            public int totalCount;
            public int totalPage;
            /**
             * Returned and stored by reference, so changes made through the getter's result are
             * seen by everything holding this DataBean.
             */
            public List<ListBean> list;

            public int getCurrPage() {
                return currPage;
            }

            public List<ListBean> getList() {
                return list;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public void setCurrPage(int currPage) {
                this.currPage = currPage;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            /**
             * Has the twelve fields of CoolComicDetailDao's ComicBean plus num, in separate
             * classes with no shared supertype, so copying between them goes field by field.
             * Unlike the chapter ListBean in that file, it does not implement Serializable.
             */
            public static class ListBean {
                public String bookcate;
                public long bookcateid;
                public String category;
                public String chapters;
                public String cover;
                public String coverl;
                public int fullflag;
                public String hot_const;
                /**
                 * id is a long, so values beyond int range are held without truncation.
                 */
                public long id;
                public String intro;
                public String lastvolume;
                /**
                 * num is the only field missing from the detail file's ComicBean, and it reads 0
                 * when never set.
                 */
                public int num;
                public String title;

                public String getBookcate() {
                    return bookcate;
                }

                public long getBookcateid() {
                    return bookcateid;
                }

                public String getCategory() {
                    return category;
                }

                public String getChapters() {
                    return chapters;
                }

                public String getCover() {
                    return cover;
                }

                public String getCoverl() {
                    return coverl;
                }

                public int getFullflag() {
                    return fullflag;
                }

                public String getHot_const() {
                    return hot_const;
                }

                public long getId() {
                    return id;
                }

                public String getIntro() {
                    return intro;
                }

                public String getLastvolume() {
                    return lastvolume;
                }

                public int getNum() {
                    return num;
                }

                public String getTitle() {
                    return title;
                }

                public void setBookcate(String bookcate) {
                    this.bookcate = bookcate;
                }

                public void setBookcateid(long bookcateid) {
                    this.bookcateid = bookcateid;
                }

                public void setCategory(String category) {
                    this.category = category;
                }

                public void setChapters(String chapters) {
                    this.chapters = chapters;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public void setCoverl(String coverl) {
                    this.coverl = coverl;
                }

                public void setFullflag(int fullflag) {
                    this.fullflag = fullflag;
                }

                public void setHot_const(String hot_const) {
                    this.hot_const = hot_const;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }

                public void setLastvolume(String lastvolume) {
                    this.lastvolume = lastvolume;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
