/*
 * Read-only employee record of name, code, email and phone. DelegateTaksAdapter shows name, email
 * and code, and it filters rows on name and email.
 */
package website.growthhacker.bsuite.Model;

public class DelegateTask {
    String emp_name ,emp_code,emp_email,emp_phone;

    public String getName() {
        return emp_name;
    }

    public String getEmail() {
        return emp_email;
    }
    public String getCode() {
        return emp_code;
    }

    public String getEmp_phone() {
        return emp_phone;
    }

}
