/*
 * Holds a grouped catalogue inside the shared code, msg and dataAll wrapper. DataAllBean keeps
 * three independent lists: BookcateListBean entries pairing a String cate with a long id, DataBean
 * sections that each carry a title, an icon URL String and their own list of DataComicsBean items,
 * and GalleryItemsBean entries of three Strings. All fields are public with plain accessors and
 * nothing is validated, so any list or nested field can be null when unset.
 */
package com.lornerix.coolcook.bean;

import java.util.List;

public class CoolRecommendResponseDao {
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
     * The code does not relate the three lists to each other, so a caller can read each one on its
     * own, and each may be null or empty independently.
     */
    public static class DataAllBean {
        /**
         * BookcateListBean.id is a long, the same type as bookcateid in DataComicsBean, but
         * nothing here checks that a comic's bookcateid appears in this list.
         */
        public List<BookcateListBean> bookcateList;
        public List<DataBean> data;
        public List<GalleryItemsBean> galleryItems;

        public List<BookcateListBean> getBookcateList() {
            return bookcateList;
        }

        public List<DataBean> getData() {
            return data;
        }

        public List<GalleryItemsBean> getGalleryItems() {
            return galleryItems;
        }

        public void setBookcateList(List<BookcateListBean> bookcateList) {
            this.bookcateList = bookcateList;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setGalleryItems(List<GalleryItemsBean> galleryItems) {
            this.galleryItems = galleryItems;
        }

        public static class BookcateListBean {
            public String cate;
            public long id;

            public String getCate() {
                return cate;
            }

            public long getId() {
                return id;
            }

            public void setCate(String cate) {
                this.cate = cate;
            }

            public void setId(long id) {
                this.id = id;
            }
        }

        /**
         * Items sit two levels down, so walking every item means looping over getData() and then
         * over each section's getData_comics(), and either may be null.
         */
        public static class DataBean {
            /**
             * Held by reference, so items added through the getter's result belong to this
             * section.
             */
            public List<DataComicsBean> data_comics;
            public String itemTitle;
            /**
             * A plain String with no format check, so both an empty string and null are accepted.
             */
            public String newTitleIconUrl;

            public List<DataComicsBean> getData_comics() {
                return data_comics;
            }

            public String getItemTitle() {
                return itemTitle;
            }

            public String getNewTitleIconUrl() {
                return newTitleIconUrl;
            }

            public void setData_comics(List<DataComicsBean> data_comics) {
                this.data_comics = data_comics;
            }

            public void setItemTitle(String itemTitle) {
                this.itemTitle = itemTitle;
            }

            public void setNewTitleIconUrl(String newTitleIconUrl) {
                this.newTitleIconUrl = newTitleIconUrl;
            }

            /**
             * Has the same twelve fields and types as CoolComicDetailDao's ComicBean and, apart
             * from num, CoolComicListMoreDao's ListBean, but it is a separate class, so values
             * move between them only by copying each field.
             */
            public static class DataComicsBean {
                public String bookcate;
                public long bookcateid;
                public String category;
                public String chapters;
                public String cover;
                public String coverl;
                /**
                 * fullflag is an int with no allowed range. hot_const, chapters and lastvolume are
                 * Strings, so numeric use needs parsing by the caller, and Integer.parseInt throws
                 * on non-numeric text.
                 */
                public int fullflag;
                public String hot_const;
                public long id;
                public String intro;
                public String lastvolume;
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

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * Three Strings with no id and no equals override, so two entries with equal text are
         * still distinct objects, and removing duplicates means comparing fields.
         */
        public static class GalleryItemsBean {
            public String content;
            /**
             * cover is a String like the cover fields in DataComicsBean, and nothing checks its
             * format.
             */
            public String cover;
            public String title;

            public String getContent() {
                return content;
            }

            public String getCover() {
                return cover;
            }

            public String getTitle() {
                return title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
