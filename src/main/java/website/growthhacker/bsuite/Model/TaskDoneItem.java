/*
 * Holds the same nine string fields as Task: id, employee code and name, task, final date and
 * time, create time, rem_time and t_status. Each has a plain getter and setter. Because the field
 * sets match, a Task's values can be moved across one getter-to-setter pair at a time, and no
 * value is parsed or checked on the way.
 */
package website.growthhacker.bsuite.Model;

public class TaskDoneItem {
    /**
     * No constructor is declared, so every field starts null.
     */
    private String id, emp_code, emp_name, task, final_date, final_time, create_time, rem_time, t_status;

    public String getId() {
        return id;
    }

    public String getEmp_code() {
        return emp_code;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public String getTask() {
        return task;
    }

    public String getFinal_date() {
        return final_date;
    }

    public String getFinal_time() {
        return final_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getRem_time() {
        return rem_time;
    }

    public String getT_status() {
        return t_status;
    }
    public void setId( String id ){
        this.id = id;
    }
    public void setEmp_code( String emp_code ){
        this.emp_code = emp_code;
    }
    public void setEmp_name( String emp_name ){
        this.emp_name = emp_name;
    }
    public void setTask( String task ){
        this.task = task;
    }
    public void setFinal_date( String final_date ){
        this.final_date = final_date;
    }
    public void setFinal_time( String final_time ){
        this.final_time = final_time;
    }
    public void setCreate_time( String create_time ){
        this.create_time = create_time;
    }
    public void setRem_time( String rem_time ){
        this.rem_time = rem_time;
    }
    public void setT_status( String t_status ){
        this.t_status = t_status;
    }
}
