/*
 * Holds a list of image entries inside the shared code, msg and dataAll wrapper. This DataAllBean
 * holds the list directly rather than through a paged DataBean, so there are no paging counts.
 * Each DataBean pairs an image URL String with int width and height and long ids for book,
 * chapter, order and itself, and all of them sit behind plain accessors with no checks or derived
 * values.
 */
package com.lornerix.coolcook.bean;

import java.util.List;

public class CoolComicPreviewDao {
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

    public static class DataAllBean {
        /**
         * Kept by reference, so null and empty are separate states for callers that iterate it.
         */
        public List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            public long bookid;
            public long chapterid;
            public long chapterorderid;
            /**
             * width and height are plain ints with no range check, so zero or negative values are
             * stored as given, and a caller computing an aspect ratio from them must guard against
             * a width of 0.
             */
            public int height;
            public long id;
            public String imageurl;
            public int width;

            public long getBookid() {
                return bookid;
            }

            public long getChapterid() {
                return chapterid;
            }

            public long getChapterorderid() {
                return chapterorderid;
            }

            public int getHeight() {
                return height;
            }

            public long getId() {
                return id;
            }

            public String getImageurl() {
                return imageurl;
            }

            public int getWidth() {
                return width;
            }

            public void setBookid(long bookid) {
                this.bookid = bookid;
            }

            public void setChapterid(long chapterid) {
                this.chapterid = chapterid;
            }

            public void setChapterorderid(long chapterorderid) {
                this.chapterorderid = chapterorderid;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setImageurl(String imageurl) {
                this.imageurl = imageurl;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }
    }
}
