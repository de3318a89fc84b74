package website.growthhacker.bsuite.Model;

/**
 * One attendance record as the backend sends it. Values are stored unparsed and stay null until
 * set.
 */
public class Attendance {
    private String location, date, emp_name;

    public String getLocation() {
        return location;
    }

    public String getDate() {
        return date;
    }

    public String getEmp_name() {
        return emp_name;
    }
}
