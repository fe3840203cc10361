/*
 * Holds one result with a different shape from the other holders here: an int err_code, a String
 * err_message, an int count and a single DataDTO of four Strings (control_id, name, remark and
 * value). All fields are public with plain getters and setters, and nothing is parsed, so value
 * stays a String even when its text is numeric.
 */
package com.lornerix.coolcook.bean;

public class CoolControlResultDao {

    public int err_code;
    public String err_message;
    /**
     * count is independent of data, which is a single object rather than a list, and no check
     * links the two.
     */
    public int count;
    public DataDTO data;

    public int getErr_code() {
        return err_code;
    }

    public String getErr_message() {
        return err_message;
    }

    public int getCount() {
        return count;
    }

    public DataDTO getData() {
        return data;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public void setErr_message(String err_message) {
        this.err_message = err_message;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        public String control_id;
        public String name;
        public String remark;
        public String value;

        public String getControl_id() {
            return control_id;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public String getValue() {
            return value;
        }

        public void setControl_id(String control_id) {
            this.control_id = control_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
