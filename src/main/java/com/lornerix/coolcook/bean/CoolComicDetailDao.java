/*
 * Holds a nested data tree with no logic: the outer object carries an int code, a String msg and a
 * DataAllBean. That DataAllBean groups one ComicBean, a list of CommentBean entries and a paged
 * DataBean whose list holds ListBean entries. Every field is public and also has a plain getter
 * and setter, so reading or writing either way has the same effect. Nothing is validated or
 * derived, so unset ints read 0 and unset references read null, and callers must null-check
 * dataAll and each level below it.
 */
package com.lornerix.coolcook.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A caller reaches chapter entries through getDataAll().getData().getList(), and any link in that
 * chain may be null if it was never set.
 */
public class CoolComicDetailDao {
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

    /**
     * Stores the reference as given, including null, with no copy, so later changes to the passed
     * object show through this holder.
     */
    public void setDataAll(DataAllBean dataAll) {
        this.dataAll = dataAll;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Groups three independent parts that this class never fills in itself, so any of them may be
     * null while the others are set.
     */
    public static class DataAllBean {
        public ComicBean comic;
        /**
         * The list reference is kept as is, so an empty list and null are separate states that a
         * reader must handle.
         */
        public List<CommentBean> comment;
        public DataBean data;

        public ComicBean getComic() {
            return comic;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public DataBean getData() {
            return data;
        }

        public void setComic(ComicBean comic) {
            this.comic = comic;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Each entry holds three Strings and nothing else, with no identifier field and no equals
         * override, so entries compare by reference only.
         */
        public static class CommentBean {
            public String content;
            public String headimg;
            public String nickname;

            public String getContent() {
                return content;
            }

            public String getHeadimg() {
                return headimg;
            }

            public String getNickname() {
                return nickname;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }

        /**
         * The paging ints sit beside the list with no checks tying them together: nothing keeps
         * list.size() within pageSize or currPage within totalPage, so each value is just what was
         * last set.
         */
        public static class DataBean {
            public int currPage;
            public int pageSize;
            public int totalCount;
            public int totalPage;
            /**
             * Shared by reference through getList and setList, so adding to the returned list
             * changes this DataBean's contents too.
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
             * The only Serializable type in this file. As a static nested class it captures no
             * outer instance, and its fields are all primitives or Strings, so an entry can be
             * written with Java serialization on its own, while the enclosing classes are not
             * Serializable.
             */
            public static class ListBean implements Serializable {
                /**
                 * book_id and id are separate long fields, and nothing here links book_id to
                 * ComicBean.id.
                 */
                public long book_id;
                public String chaptername;
                public int chapterorder;
                public String create_time;
                public long id;
                /**
                 * isvip is an int rather than a boolean, so any int can be stored, and this class
                 * gives no meaning to particular values.
                 */
                public int isvip;
                public int num;

                public long getBook_id() {
                    return book_id;
                }

                public String getChaptername() {
                    return chaptername;
                }

                public int getChapterorder() {
                    return chapterorder;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public long getId() {
                    return id;
                }

                public int getIsvip() {
                    return isvip;
                }

                public int getNum() {
                    return num;
                }

                public void setBook_id(long book_id) {
                    this.book_id = book_id;
                }

                public void setChaptername(String chaptername) {
                    this.chaptername = chaptername;
                }

                public void setChapterorder(int chapterorder) {
                    this.chapterorder = chapterorder;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setIsvip(int isvip) {
                    this.isvip = isvip;
                }

                public void setNum(int num) {
                    this.num = num;
                }
            }
        }

        /**
         * Has twelve fields with the same names and types as CoolRecommendResponseDao's
         * DataComicsBean and, apart from num, CoolComicListMoreDao's ListBean, but no type is
         * shared, so a field added here is not added there.
         */
        public static class ComicBean {
            public String bookcate;
            public long bookcateid;
            public String category;
            public String chapters;
            public String cover;
            public String coverl;
            /**
             * fullflag has no allowed range, and chapters and lastvolume are Strings, so any
             * numeric use needs parsing by the caller.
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
}
