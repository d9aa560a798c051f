// Stand-in for the UPI payment library (com.shreyaspatil:EasyUpiPayment), which no registry here
// serves: how a payment ended.
package com.shreyaspatil.easyupipayment.model;

public enum TransactionStatus {
    SUCCESS,
    FAILURE,
    SUBMITTED
}
