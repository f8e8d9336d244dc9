-- Temple_Schema.sql: the program's database (T-SQL for Microsoft SQL Server).
-- Create the database, then: sqlcmd -d <db> -i Temple_Schema.sql
-- Batches are separated by lines holding only GO.
-- Dates are text: 'dd-MM-yyyy' as the screens write them (read back with CONVERT(...,105)),
-- except Vazhipad_Creation.Vzhpd_Cr_Date, which Temple/Vzpd writes and reads as 'yyyy-MM-dd'.
-- The views give every date as 'yyyy-MM-dd' text, which the reports compare with BETWEEN.
-- Stored procedures (called with {call ...}): Pro_Vazhipad_InsertUpdate (Temple/Vzpd, one call per
-- entry row, six per save) and Pro_BookingRcpt_InsertUpdate (Temple/Booking_CrRcpt).

-- Company, year, user, settings ----------------------------------------------------------------

CREATE TABLE State (
    StateId int IDENTITY(1,1) PRIMARY KEY,
    SName nvarchar(100),
    SCode nvarchar(10)
)
GO

-- RegNo is the install's registration, read by BrasaTra_2.validate_RegNo_CReg; it is not seeded
CREATE TABLE Company (
    CompanyId int IDENTITY(1,1) PRIMARY KEY,
    ComName nvarchar(200),
    Add1 nvarchar(200),
    Add2 nvarchar(200),
    Add3 nvarchar(200),
    Pincode nvarchar(20),
    Email nvarchar(100),
    PhOff nvarchar(50),
    Mobile nvarchar(50),
    PhRes nvarchar(50),
    Website nvarchar(100),
    GSTIN nvarchar(50),
    DLNo nvarchar(50),
    CSTNo nvarchar(50),
    FSSAINo nvarchar(50),
    StateId int,
    CompanyType int,
    AuthKey nvarchar(100),
    SenderID nvarchar(50),
    ml_ComName nvarchar(200),
    ml_Add1 nvarchar(200),
    ml_Add2 nvarchar(200),
    RegNo nvarchar(100)
)
GO

CREATE TABLE Finyear (
    FinyearId int IDENTITY(1,1) PRIMARY KEY,
    CompanyId int,
    FromDate nvarchar(20),
    ToDate nvarchar(20),
    DefaultFinYr int
)
GO

-- password holds MD5Hash.md5 of the password (lower-case hex), as Login/MyLoginInTime compares it
CREATE TABLE Users (
    id int IDENTITY(1,1) PRIMARY KEY,
    username nvarchar(50),
    password nvarchar(100),
    companyid int,
    Finyearid int
)
GO

-- read once at login (P_Id 1); ChittyExportPath is the main window's background picture
CREATE TABLE privilege (
    P_Id int IDENTITY(1,1) PRIMARY KEY,
    P_Customer int,
    Sales int,
    Vehicle int,
    Chitty int,
    SalesTable int,
    Reports int,
    ChittyExportPath nvarchar(500),
    ChittyImportPath nvarchar(500),
    ThankYou nvarchar(200),
    DBBkupPath nvarchar(500),
    FormType int,
    BillType int,
    SalesType int,
    LastGiven_SRate int,
    Bal_Qty_Status int,
    IsRoundOff int,
    IsUpdateItemRates int,
    intRed int,
    intGreen int,
    intBlue int,
    isSalesSMS int,
    isPurchaseSMS int,
    isReceiptSMS int,
    isPaymentSMS int,
    isJournalSMS int,
    isDealerImg int
)
GO

CREATE TABLE formtype (
    FormID int PRIMARY KEY,
    FormName nvarchar(100),
    CompanyId int
)
GO

-- print settings; PageSize 1 = A4, 2 = half A4, 3 = 3-inch; the defaults complete the row that
-- Tools/Printer_Temple inserts with its page size alone
CREATE TABLE Settings (
    id int IDENTITY(1,1) PRIMARY KEY,
    FormType int DEFAULT 3,
    PageSize int,
    Copies int DEFAULT 1,
    Bank int DEFAULT 0,
    Terms int DEFAULT 0,
    Declaration int DEFAULT 0,
    Logo int DEFAULT 0,
    LogoPath nvarchar(500) DEFAULT '',
    Emblem int DEFAULT 0,
    CompanyId int,
    FinYearID int
)
GO

CREATE TABLE UserLogin (
    LoginId int IDENTITY(1,1) PRIMARY KEY,
    UserId int,
    LoginStatus int,
    CurrentDate nvarchar(30),
    CompanyId int,
    FinyearId int
)
GO

CREATE TABLE Log (
    LogId int IDENTITY(1,1) PRIMARY KEY,
    SystemUID nvarchar(200),
    OS nvarchar(200),
    SystemMac nvarchar(200),
    HDDMac nvarchar(200),
    IPAddress nvarchar(200),
    UserId int,
    Status int,
    ComId int
)
GO

-- Masters ---------------------------------------------------------------------------------------

CREATE TABLE Dprmnt (
    DpmntId int IDENTITY(1,1) PRIMARY KEY,
    DpmntCode nvarchar(50),
    DpmntName nvarchar(100),
    DpmntNo int,
    EntryDate nvarchar(20),
    UserId int,
    EditUserId int,
    FinYearId int,
    CompanyId int
)
GO

-- units of measure, a code-and-name master that nothing else reads (Accounts/Unit)
CREATE TABLE Unit (
    UnitId int IDENTITY(1,1) PRIMARY KEY,
    UnitNo int,
    UnitCode nvarchar(50),
    UnitName nvarchar(100),
    EntryDate nvarchar(20),
    UserId int,
    EditUserId int,
    FinYearId int,
    CompanyId int
)
GO

CREATE TABLE Stars (
    Id int IDENTITY(1,1) PRIMARY KEY,
    Code nvarchar(20),
    ECode nvarchar(20),
    Star_Name nvarchar(100),
    Mltt_Star nvarchar(100),
    Mltt_Star_Name nvarchar(100)
)
GO

CREATE TABLE Prathishta (
    PrathishtaId int IDENTITY(1,1) PRIMARY KEY,
    PrathishtaCode nvarchar(20),
    PrathishtaName nvarchar(100),
    Mltt_Prathishta nvarchar(100)
)
GO

-- offerings (vazhipadu)
CREATE TABLE Vazhipad_Head (
    Vzpd_HeadId int IDENTITY(1,1) PRIMARY KEY,
    Vzpd_code nvarchar(20),
    VzpdE_Code nvarchar(20),
    Vzpd_Head nvarchar(100),
    Vzpd_Amt float,
    Vzpd_Date nvarchar(20),
    Mltt_Vazhipad nvarchar(100)
)
GO

-- thulabharam types; also the products of sales, purchase, returns and damage (Thu_Id)
CREATE TABLE Thulabharam_Type (
    Thu_Id int IDENTITY(1,1) PRIMARY KEY,
    Thu_Code nvarchar(20),
    Thu_Name nvarchar(100),
    Thu_Amt float,
    SaleRate float,
    Mltt_Thulabharam nvarchar(100)
)
GO

CREATE TABLE Item (
    ItemId int IDENTITY(1,1) PRIMARY KEY,
    ItemName nvarchar(100),
    SalesRate float,
    MRPRate float,
    P_Rate float
)
GO

CREATE TABLE Customer (
    CustomerId int IDENTITY(1,1) PRIMARY KEY,
    customercode nvarchar(50),
    CustomerName nvarchar(100),
    Address1 nvarchar(200),
    Address2 nvarchar(200),
    PinCode nvarchar(20),
    District nvarchar(100),
    State int,
    Mobile nvarchar(50),
    telOffice nvarchar(50),
    Email nvarchar(100),
    GSTIN nvarchar(50),
    CSTNO nvarchar(50),
    DLNo nvarchar(50),
    DOB nvarchar(20),
    CompanyId int
)
GO

CREATE TABLE Designation (
    DesignationId int IDENTITY(1,1) PRIMARY KEY,
    DesignationNo int,
    Designation nvarchar(100),
    CompanyId int
)
GO

-- code-and-name masters that nothing else reads (Master/Employee_Type, Master/Country)
CREATE TABLE EmployeeType (
    EmpTypeId int IDENTITY(1,1) PRIMARY KEY,
    EmpTypeNo int,
    EmpTypeCode nvarchar(50),
    EmpTypeName nvarchar(100),
    CompanyId int
)
GO

CREATE TABLE Country (
    CountryId int IDENTITY(1,1) PRIMARY KEY,
    CountryNo int,
    CountryCode nvarchar(50),
    CountryName nvarchar(100),
    CompanyId int
)
GO

CREATE TABLE O_Staff_Reg (
    StaffId int IDENTITY(1,1) PRIMARY KEY,
    StaffNo int,
    Name nvarchar(100),
    Designation int,
    Qualification nvarchar(100),
    CompanyId int
)
GO

CREATE TABLE Bank (
    BankId int IDENTITY(1,1) PRIMARY KEY,
    BankCode nvarchar(20),
    Name nvarchar(100),
    BankName nvarchar(100),
    Address nvarchar(500),
    Pincode nvarchar(20),
    ConNum nvarchar(50),
    Email nvarchar(100),
    Branch nvarchar(100),
    Ifsc nvarchar(20),
    AcNo nvarchar(50),
    DefaultBnk int,
    CompanyId int,
    FinYearId int
)
GO

-- account heads, written by Accounts/AcountHead and picked in Deposits, Withdraws and the
-- receipt, payment and journal vouchers (their AcHeadId); GroupUnder is the group the head
-- belongs to (0 none, 16 fixed assets, 20 income, 21 investments, 23 loans, 32 sundry creditors:
-- the groups Reports/Balance_Sheet and Profit_Loss read)
CREATE TABLE AcHead (
    AcHeadId int IDENTITY(1,1) PRIMARY KEY,
    AcHead nvarchar(100),
    GroupUnder int,
    CrDr nvarchar(10),
    openingBalance float,
    AcDate nvarchar(20),
    UserId int,
    CompanyId int,
    FinYearId int
)
GO

-- the reports read the same heads as AccountHead (v_Receipt/v_Payment.AcHeadId = GroupId):
-- one list of heads under two names, so AccountHead is a view of AcHead, not a second table
CREATE VIEW AccountHead AS
SELECT AcHeadId AS GroupId, AcHead AS GroupName, GroupUnder FROM AcHead
GO

-- Offerings, bookings, receipts -----------------------------------------------------------------

-- one row per entry line (SlNo) of an offering bill (Vzhpd_Cr_Code); GTotal is the bill total
CREATE TABLE Vazhipad_Creation (
    Vzhpd_CrId int IDENTITY(1,1) PRIMARY KEY,
    Vzhpd_Cr_Code int,
    Vzhpd_Cr_Date nvarchar(20),
    SlNo int,
    Name nvarchar(100),
    Name1 nvarchar(100),
    Address nvarchar(500),
    PrathishtaId int,
    Star_Id int,
    Vzpd_Id int,
    Vzpd_Rate float,
    GTotal float,
    GroupUnder int,
    UserId int,
    EditUserId int,
    CompanyId int,
    FinYearId int
)
GO

-- BookingType 0 = vazhipadu (BookingHeadId is a Vzpd_HeadId), 1 = thulabharam (a Thu_Id);
-- PaymentType 0 = paid now, 1 = on credit (paid later through Booking_Rcpt)
CREATE TABLE Booking (
    BookingId int IDENTITY(1,1) PRIMARY KEY,
    BookingNo int,
    B_Date nvarchar(20),
    Name nvarchar(100),
    Address nvarchar(500),
    Mobile nvarchar(50),
    StarId int,
    B_MalaDate nvarchar(50),
    B_StartDate nvarchar(20),
    B_EndDate nvarchar(20),
    B_Time nvarchar(20),
    BookingType int,
    BookingHeadId int,
    BookType int,
    Nos int,
    Rate float,
    Weight float,
    Thu_Amt float,
    PostalType int,
    PostalAmt float,
    HeadAmt float,
    TotalAmount float,
    PaymentType int,
    CareOf nvarchar(100),
    Co_MobileNo nvarchar(50),
    GroupUnder int,
    UserId int,
    EditUserId int,
    CompanyId int,
    FinYearId int
)
GO

CREATE TABLE Booking_Rcpt (
    BookingRcptId int IDENTITY(1,1) PRIMARY KEY,
    RcptNo int,
    RcptDate nvarchar(20),
    BookingId int,
    RcptAmt float,
    UserId int,
    EditUserId int,
    CompanyId int,
    FinYearId int
)
GO

-- read by Reports/Balance_Sheet only
CREATE TABLE Thulabharam_Reg (
    Thu_Reg_Id int IDENTITY(1,1) PRIMARY KEY,
    Reg_Date nvarchar(20),
    Name nvarchar(100),
    Thu_Id int,
    Thu_Amt float,
    CompanyId int,
    FinYearId int
)
GO

-- CareOff is an O_Staff_Reg.StaffId
CREATE TABLE Annadhanam (
    AnnadhanamId int IDENTITY(1,1) PRIMARY KEY,
    AnnadhanamCode int,
    AnnadhanamDate nvarchar(20),
    Name nvarchar(100),
    Address nvarchar(500),
    Phone nvarchar(50),
    Amount float,
    CareOff int,
    GroupUnder int,
    UserId int,
    EditUserId int,
    EditUserDate nvarchar(20),
    CompanyId int,
    FinYearId int
)
GO

CREATE TABLE Donation (
    DonationId int IDENTITY(1,1) PRIMARY KEY,
    DonationCode int,
    DonDate nvarchar(20),
    AccountHead int,
    CustName nvarchar(100),
    Address nvarchar(500),
    Phone nvarchar(50),
    Amount float,
    CareOff int,
    GroupUnder int,
    UserId int,
    EditUserId int,
    CompanyId int,
    FinYearId int
)
GO

CREATE TABLE HundikaCreation (
    HundikaId int IDENTITY(1,1) PRIMARY KEY,
    HundikaCode int,
    HundikaName nvarchar(100),
    Place nvarchar(100),
    Height nvarchar(20),
    Width nvarchar(20),
    UserId int,
    EditUserId int,
    FinYearId int,
    CompanyId int
)
GO

-- one row per staff member (SlNo, StaffId) present at a collection (H_CollectionCode);
-- H_Collectiondate is 'dd/MM/yyyy'
CREATE TABLE HundikaCollection (
    H_CollectionId int IDENTITY(1,1) PRIMARY KEY,
    H_CollectionCode int,
    H_Collectiondate nvarchar(20),
    HundikaId int,
    H_CollectionAmt float,
    SlNo int,
    StaffId int,
    GroupUnder int,
    UserId int,
    EditUserId int,
    CompanyId int,
    FinYearId int
)
GO

CREATE TABLE Denomination_Hundika (
    DenominationId int IDENTITY(1,1) PRIMARY KEY,
    CollectionCode int,
    Collection_Date nvarchar(20),
    Rs float,
    Nos int,
    Total float,
    GTotal float,
    CompanyId int,
    FinYearId int
)
GO

-- Stock bills: one row per line (Slno) of a bill (BillNo); Net_Value .. G_total are the bill's ----

CREATE TABLE Sales (
    SalesId int IDENTITY(1,1) PRIMARY KEY,
    BillNo int,
    SalesNo nvarchar(50),
    CustId int,
    InventoryDate nvarchar(20),
    Slno int,
    Thu_Id int,
    Sales_Rate float,
    Qty float,
    Total float,
    Net_Value float,
    RoundOff float,
    DiscRs float,
    G_total float,
    UserId int,
    EditUserId int,
    CompanyId int,
    FinYearId int
)
GO

CREATE TABLE SalesReturn (
    SalesReturnId int IDENTITY(1,1) PRIMARY KEY,
    BillNo int,
    SalesReturnNo nvarchar(50),
    CustId int,
    InventoryDate nvarchar(20),
    Slno int,
    Thu_Id int,
    SalesReturn_Rate float,
    Qty float,
    Total float,
    Net_Value float,
    RoundOff float,
    DiscRs float,
    G_total float,
    UserId int,
    EditUserId int,
    CompanyId int,
    FinYearId int
)
GO

CREATE TABLE Purchase (
    PurchaseId int IDENTITY(1,1) PRIMARY KEY,
    BillNo int,
    PurchaseNo nvarchar(50),
    CustId int,
    InventoryDate nvarchar(20),
    Slno int,
    Thu_Id int,
    Purchase_Rate float,
    Qty float,
    Total float,
    Net_Value float,
    RoundOff float,
    DiscRs float,
    G_total float,
    UserId int,
    EditUserId int,
    CompanyId int,
    FinYearId int
)
GO

CREATE TABLE PurchaseReturn (
    PurchaseReturnId int IDENTITY(1,1) PRIMARY KEY,
    BillNo int,
    PurchaseReturnNo nvarchar(50),
    CustId int,
    InventoryDate nvarchar(20),
    Slno int,
    Thu_Id int,
    PurchaseReturn_Rate float,
    Qty float,
    Total float,
    Net_Value float,
    RoundOff float,
    DiscRs float,
    G_total float,
    UserId int,
    EditUserId int,
    CompanyId int,
    FinYearId int
)
GO

CREATE TABLE Damage (
    DamageId int IDENTITY(1,1) PRIMARY KEY,
    BillNo int,
    DamageNo nvarchar(50),
    CustId int,
    InventoryDate nvarchar(20),
    Slno int,
    Thu_Id int,
    Damage_Rate float,
    Qty float,
    Total float,
    Net_Value float,
    RoundOff float,
    DiscRs float,
    G_total float,
    UserId int,
    EditUserId int,
    CompanyId int,
    FinYearId int
)
GO

-- Vouchers --------------------------------------------------------------------------------------

CREATE TABLE v_Receipt (
    id int IDENTITY(1,1) PRIMARY KEY,
    V_No int,
    SlNo int,
    V_Date nvarchar(20),
    AcHeadId int,
    CustomerId int,
    V_Amt float,
    V_Narration nvarchar(500),
    UserId int,
    CompanyId int,
    FinYearId int
)
GO

CREATE TABLE v_Payment (
    id int IDENTITY(1,1) PRIMARY KEY,
    V_No int,
    SlNo int,
    V_Date nvarchar(20),
    AcHeadId int,
    CustomerId int,
    V_Amt float,
    V_Narration nvarchar(500),
    UserId int,
    CompanyId int,
    FinYearId int
)
GO

-- one row per line (SlNo) of a journal voucher (V_No); CrDr 'Cr' or 'Dr' says which side the
-- line's head is on; the Dr and Cr lines of a voucher total the same (Accounts/vJournal_Pnl_New)
CREATE TABLE v_Journal (
    id int IDENTITY(1,1) PRIMARY KEY,
    V_No int,
    SlNo int,
    V_Date nvarchar(20),
    AcHeadId int,
    CustomerId int,
    CrDr nvarchar(10),
    V_Amt float,
    V_Narration nvarchar(500),
    UserId int,
    CompanyId int,
    FinYearId int
)
GO

-- one row per line (SlNo) of a bank deposit (Deposit_No); AcHeadId is an AcHead id
CREATE TABLE v_Deposit (
    DepositId int IDENTITY(1,1) PRIMARY KEY,
    Deposit_No int,
    SlNo int,
    GroupUnder int,
    CustomerId int,
    AcHeadId int,
    AcHead nvarchar(100),
    V_Amt float,
    Tax float,
    Totalamount float,
    V_Narration nvarchar(500),
    T_Type int,
    BankId int,
    PartyID int,
    checkNo nvarchar(50),
    checkDate nvarchar(20),
    Clear_Bounce int,
    CB_Date nvarchar(20),
    V_Vat float,
    V_TotalAmt float,
    V_GrandTotal float,
    V_Date nvarchar(20),
    EditFlag int,
    EditUserId int,
    Editdate nvarchar(20),
    UserId int,
    UserDate nvarchar(20),
    CompanyId int,
    FinYearId int
)
GO

CREATE TABLE v_Withdraw (
    WithdrawId int IDENTITY(1,1) PRIMARY KEY,
    Withdraw_No int,
    SlNo int,
    GroupUnder int,
    CustomerId int,
    AcHeadId int,
    AcHead nvarchar(100),
    V_Amt float,
    Tax float,
    Totalamount float,
    V_Narration nvarchar(500),
    T_Type int,
    BankId int,
    PartyID int,
    checkNo nvarchar(50),
    checkDate nvarchar(20),
    Clear_Bounce int,
    CB_Date nvarchar(20),
    V_Vat float,
    V_TotalAmt float,
    V_GrandTotal float,
    V_Date nvarchar(20),
    EditFlag int,
    EditUserId int,
    Editdate nvarchar(20),
    UserId int,
    UserDate nvarchar(20),
    CompanyId int,
    FinYearId int
)
GO

-- Views -----------------------------------------------------------------------------------------
-- 'dd-MM-yyyy' (or 'dd/MM/yyyy') text d becomes 'yyyy-MM-dd' text with
-- SUBSTRING(d,7,4)+'-'+SUBSTRING(d,4,2)+'-'+SUBSTRING(d,1,2).

-- Stock of each product (Thu_Id) in and out: one row per bill line, or per thulabharam booking.
-- Read by Reports/Temple_StockRpt.
CREATE VIEW vw_Temple_StockView AS
SELECT P.BillNo, SUBSTRING(P.InventoryDate,7,4)+'-'+SUBSTRING(P.InventoryDate,4,2)+'-'+SUBSTRING(P.InventoryDate,1,2) AS Date,
    P.Thu_Id, T.Thu_Name,
    P.Qty AS Purchase_Qty, 0 AS Sales_Qty, 0 AS PurchaseRtn_Qty, 0 AS SalesReturn_Qty, 0 AS Damage_Qty, 0 AS BookingQty,
    P.Total AS Purchase_Total, 0 AS Sales_Total, 0 AS PurchaseRtn_Total, 0 AS SalesRetutn_Total, 0 AS Damage_Total, 0 AS BookingTotal
FROM Purchase P INNER JOIN Thulabharam_Type T ON T.Thu_Id = P.Thu_Id
UNION ALL
SELECT S.BillNo, SUBSTRING(S.InventoryDate,7,4)+'-'+SUBSTRING(S.InventoryDate,4,2)+'-'+SUBSTRING(S.InventoryDate,1,2),
    S.Thu_Id, T.Thu_Name,
    0, S.Qty, 0, 0, 0, 0,
    0, S.Total, 0, 0, 0, 0
FROM Sales S INNER JOIN Thulabharam_Type T ON T.Thu_Id = S.Thu_Id
UNION ALL
SELECT R.BillNo, SUBSTRING(R.InventoryDate,7,4)+'-'+SUBSTRING(R.InventoryDate,4,2)+'-'+SUBSTRING(R.InventoryDate,1,2),
    R.Thu_Id, T.Thu_Name,
    0, 0, R.Qty, 0, 0, 0,
    0, 0, R.Total, 0, 0, 0
FROM PurchaseReturn R INNER JOIN Thulabharam_Type T ON T.Thu_Id = R.Thu_Id
UNION ALL
SELECT R.BillNo, SUBSTRING(R.InventoryDate,7,4)+'-'+SUBSTRING(R.InventoryDate,4,2)+'-'+SUBSTRING(R.InventoryDate,1,2),
    R.Thu_Id, T.Thu_Name,
    0, 0, 0, R.Qty, 0, 0,
    0, 0, 0, R.Total, 0, 0
FROM SalesReturn R INNER JOIN Thulabharam_Type T ON T.Thu_Id = R.Thu_Id
UNION ALL
SELECT D.BillNo, SUBSTRING(D.InventoryDate,7,4)+'-'+SUBSTRING(D.InventoryDate,4,2)+'-'+SUBSTRING(D.InventoryDate,1,2),
    D.Thu_Id, T.Thu_Name,
    0, 0, 0, 0, D.Qty, 0,
    0, 0, 0, 0, D.Total, 0
FROM Damage D INNER JOIN Thulabharam_Type T ON T.Thu_Id = D.Thu_Id
UNION ALL
SELECT B.BookingNo, SUBSTRING(B.B_Date,7,4)+'-'+SUBSTRING(B.B_Date,4,2)+'-'+SUBSTRING(B.B_Date,1,2),
    B.BookingHeadId, T.Thu_Name,
    0, 0, 0, 0, 0, B.Weight,
    0, 0, 0, 0, 0, B.Thu_Amt
FROM Booking B INNER JOIN Thulabharam_Type T ON T.Thu_Id = B.BookingHeadId
WHERE B.BookingType = 1
GO

-- Every money movement: Cr = money in, Dr = money out; one row per offering line, booking paid
-- at once (PaymentType 0 cash or 2 GPay; 1 is credit, paid later through Booking_Rcpt), booking
-- receipt, annadhanam, donation, hundika collection, stock bill and receipt/payment voucher.
-- GroupName is the head the money was for. Read by Reports/Temple_Ledger.
CREATE VIEW vw_Ledger AS
SELECT VC.Vzhpd_Cr_Code AS VNo, VC.Vzhpd_Cr_Date AS V_Date, ISNULL(VC.Name1,'') AS CustomerName,
    VH.Vzpd_Head AS GroupName, 0 AS Dr, VC.Vzpd_Rate AS Cr, 'Vazhipadu' AS Voucher
FROM Vazhipad_Creation VC INNER JOIN Vazhipad_Head VH ON VH.Vzpd_HeadId = VC.Vzpd_Id
UNION ALL
SELECT B.BookingNo, SUBSTRING(B.B_Date,7,4)+'-'+SUBSTRING(B.B_Date,4,2)+'-'+SUBSTRING(B.B_Date,1,2), ISNULL(B.Name,''),
    CASE WHEN B.BookingType = 1 THEN T.Thu_Name ELSE VH.Vzpd_Head END, 0, B.TotalAmount, 'Booking'
FROM Booking B LEFT JOIN Vazhipad_Head VH ON VH.Vzpd_HeadId = B.BookingHeadId
    LEFT JOIN Thulabharam_Type T ON T.Thu_Id = B.BookingHeadId
WHERE B.PaymentType <> 1
UNION ALL
SELECT R.RcptNo, SUBSTRING(R.RcptDate,7,4)+'-'+SUBSTRING(R.RcptDate,4,2)+'-'+SUBSTRING(R.RcptDate,1,2), ISNULL(B.Name,''),
    CASE WHEN B.BookingType = 1 THEN T.Thu_Name ELSE VH.Vzpd_Head END, 0, R.RcptAmt, 'Booking Receipt'
FROM Booking_Rcpt R INNER JOIN Booking B ON B.BookingId = R.BookingId
    LEFT JOIN Vazhipad_Head VH ON VH.Vzpd_HeadId = B.BookingHeadId
    LEFT JOIN Thulabharam_Type T ON T.Thu_Id = B.BookingHeadId
UNION ALL
SELECT A.AnnadhanamCode, SUBSTRING(A.AnnadhanamDate,7,4)+'-'+SUBSTRING(A.AnnadhanamDate,4,2)+'-'+SUBSTRING(A.AnnadhanamDate,1,2), ISNULL(A.Name,''),
    'Annadhanam', 0, A.Amount, 'Annadhanam'
FROM Annadhanam A
UNION ALL
SELECT D.DonationCode, SUBSTRING(D.DonDate,7,4)+'-'+SUBSTRING(D.DonDate,4,2)+'-'+SUBSTRING(D.DonDate,1,2), ISNULL(D.CustName,''),
    'Donation', 0, D.Amount, 'Donation'
FROM Donation D
UNION ALL
SELECT HC.H_CollectionCode, MAX(SUBSTRING(HC.H_Collectiondate,7,4)+'-'+SUBSTRING(HC.H_Collectiondate,4,2)+'-'+SUBSTRING(HC.H_Collectiondate,1,2)), MAX(H.HundikaName),
    'Hundika', 0, MAX(HC.H_CollectionAmt), 'Hundika'
FROM HundikaCollection HC INNER JOIN HundikaCreation H ON H.HundikaId = HC.HundikaId
GROUP BY HC.H_CollectionCode, HC.HundikaId
UNION ALL
SELECT S.BillNo, MAX(SUBSTRING(S.InventoryDate,7,4)+'-'+SUBSTRING(S.InventoryDate,4,2)+'-'+SUBSTRING(S.InventoryDate,1,2)), MAX(ISNULL(C.CustomerName,'')),
    'Sales', 0, MAX(S.G_total), 'Sales'
FROM Sales S LEFT JOIN Customer C ON C.CustomerId = S.CustId
GROUP BY S.BillNo
UNION ALL
SELECT S.BillNo, MAX(SUBSTRING(S.InventoryDate,7,4)+'-'+SUBSTRING(S.InventoryDate,4,2)+'-'+SUBSTRING(S.InventoryDate,1,2)), MAX(ISNULL(C.CustomerName,'')),
    'Sales Return', MAX(S.G_total), 0, 'Sales Return'
FROM SalesReturn S LEFT JOIN Customer C ON C.CustomerId = S.CustId
GROUP BY S.BillNo
UNION ALL
SELECT P.BillNo, MAX(SUBSTRING(P.InventoryDate,7,4)+'-'+SUBSTRING(P.InventoryDate,4,2)+'-'+SUBSTRING(P.InventoryDate,1,2)), MAX(ISNULL(C.CustomerName,'')),
    'Purchase', MAX(P.G_total), 0, 'Purchase'
FROM Purchase P LEFT JOIN Customer C ON C.CustomerId = P.CustId
GROUP BY P.BillNo
UNION ALL
SELECT P.BillNo, MAX(SUBSTRING(P.InventoryDate,7,4)+'-'+SUBSTRING(P.InventoryDate,4,2)+'-'+SUBSTRING(P.InventoryDate,1,2)), MAX(ISNULL(C.CustomerName,'')),
    'Purchase Return', 0, MAX(P.G_total), 'Purchase Return'
FROM PurchaseReturn P LEFT JOIN Customer C ON C.CustomerId = P.CustId
GROUP BY P.BillNo
UNION ALL
SELECT V.V_No, SUBSTRING(V.V_Date,7,4)+'-'+SUBSTRING(V.V_Date,4,2)+'-'+SUBSTRING(V.V_Date,1,2), ISNULL(C.CustomerName,''),
    ISNULL(AH.GroupName,''), 0, V.V_Amt, 'Receipt'
FROM v_Receipt V LEFT JOIN AccountHead AH ON AH.GroupId = V.AcHeadId
    LEFT JOIN Customer C ON C.CustomerId = V.CustomerId
UNION ALL
SELECT V.V_No, SUBSTRING(V.V_Date,7,4)+'-'+SUBSTRING(V.V_Date,4,2)+'-'+SUBSTRING(V.V_Date,1,2), ISNULL(C.CustomerName,''),
    ISNULL(AH.GroupName,''), V.V_Amt, 0, 'Payment'
FROM v_Payment V LEFT JOIN AccountHead AH ON AH.GroupId = V.AcHeadId
    LEFT JOIN Customer C ON C.CustomerId = V.CustomerId
UNION ALL
SELECT V.V_No, SUBSTRING(V.V_Date,7,4)+'-'+SUBSTRING(V.V_Date,4,2)+'-'+SUBSTRING(V.V_Date,1,2), ISNULL(C.CustomerName,''),
    ISNULL(AH.GroupName,''), CASE WHEN V.CrDr = 'Dr' THEN V.V_Amt ELSE 0 END,
    CASE WHEN V.CrDr = 'Cr' THEN V.V_Amt ELSE 0 END, 'Journal'
FROM v_Journal V LEFT JOIN AccountHead AH ON AH.GroupId = V.AcHeadId
    LEFT JOIN Customer C ON C.CustomerId = V.CustomerId
GO

-- vw_Ledger for Print_A4/GST_A4_Ledger: Vtype 0 prints the Voucher text in the plain font
CREATE VIEW VW_Ledger_Print AS
SELECT VNo, V_Date, CustomerName, GroupName, Dr, Cr, Voucher, 0 AS Vtype FROM vw_Ledger
GO

-- cash flow statement (Print_A4/Temple_CashFlow_A4): the same money movements, less the
-- journal lines, which move no money
CREATE VIEW VW_CashFlowNew AS
SELECT VNo, V_Date, CustomerName, GroupName, Cr, Dr FROM vw_Ledger WHERE Voucher <> 'Journal'
GO

-- receipt and payment vouchers by account head (GroupId = AccountHead.GroupId);
-- read by Reports/Balance_Sheet
CREATE VIEW VW_Combined_CashFlow AS
SELECT V.V_No AS VNo, SUBSTRING(V.V_Date,7,4)+'-'+SUBSTRING(V.V_Date,4,2)+'-'+SUBSTRING(V.V_Date,1,2) AS V_Date,
    ISNULL(C.CustomerName,'') AS CustomerName, V.AcHeadId AS GroupId, ISNULL(AH.GroupName,'') AS GroupName,
    AH.GroupUnder, 'Receipt' AS AH, V.V_Amt AS Cr, 0 AS Dr
FROM v_Receipt V LEFT JOIN AccountHead AH ON AH.GroupId = V.AcHeadId
    LEFT JOIN Customer C ON C.CustomerId = V.CustomerId
UNION ALL
SELECT V.V_No, SUBSTRING(V.V_Date,7,4)+'-'+SUBSTRING(V.V_Date,4,2)+'-'+SUBSTRING(V.V_Date,1,2),
    ISNULL(C.CustomerName,''), V.AcHeadId, ISNULL(AH.GroupName,''),
    AH.GroupUnder, 'Payment', 0, V.V_Amt
FROM v_Payment V LEFT JOIN AccountHead AH ON AH.GroupId = V.AcHeadId
    LEFT JOIN Customer C ON C.CustomerId = V.CustomerId
GO

-- party ledger of the balance sheet (Reports/Balance_Sheet reads GroupUnder 32, sundry creditors):
-- purchase bills (Dr) and purchase returns (Cr) count under group 32; payments (Cr) under
-- the group of their account head
CREATE VIEW VW_Combined_Ledger_BS AS
SELECT P.BillNo AS VNo, MAX(SUBSTRING(P.InventoryDate,7,4)+'-'+SUBSTRING(P.InventoryDate,4,2)+'-'+SUBSTRING(P.InventoryDate,1,2)) AS V_Date,
    MAX(ISNULL(C.CustomerName,'')) AS CustomerName, 'Purchase' AS GroupName, 32 AS GroupUnder, 'Sundry Creditors' AS AH,
    0 AS Cr, MAX(P.G_total) AS Dr
FROM Purchase P LEFT JOIN Customer C ON C.CustomerId = P.CustId
GROUP BY P.BillNo
UNION ALL
SELECT P.BillNo, MAX(SUBSTRING(P.InventoryDate,7,4)+'-'+SUBSTRING(P.InventoryDate,4,2)+'-'+SUBSTRING(P.InventoryDate,1,2)),
    MAX(ISNULL(C.CustomerName,'')), 'Purchase Return', 32, 'Sundry Creditors',
    MAX(P.G_total), 0
FROM PurchaseReturn P LEFT JOIN Customer C ON C.CustomerId = P.CustId
GROUP BY P.BillNo
UNION ALL
SELECT V.V_No, SUBSTRING(V.V_Date,7,4)+'-'+SUBSTRING(V.V_Date,4,2)+'-'+SUBSTRING(V.V_Date,1,2),
    ISNULL(C.CustomerName,''), ISNULL(AH.GroupName,''), AH.GroupUnder, 'Sundry Creditors',
    V.V_Amt, 0
FROM v_Payment V LEFT JOIN AccountHead AH ON AH.GroupId = V.AcHeadId
    LEFT JOIN Customer C ON C.CustomerId = V.CustomerId
GO

-- Stored procedures -----------------------------------------------------------------------------
-- Pro_Vazhipad_InsertUpdate: one entry row (SlNo 1..6) of an offering bill. A row whose offering
-- is 0 is not stored; on Update it removes the row of that SlNo. GTotal is set to the bill total.

CREATE PROCEDURE Pro_Vazhipad_InsertUpdate
    @Vzhpd_CrId int,
    @Vzhpd_Cr_Code int,
    @Address nvarchar(500),
    @Vzhpd_Cr_Date nvarchar(20),
    @PrathishtaId int,
    @SlNo int,
    @Name nvarchar(100),
    @Star_Id int,
    @Vzpd_Id int,
    @Vzpd_Rate float,
    @UserId int,
    @CompanyId int,
    @FinYearId int,
    @Insert_Update nvarchar(10)
AS
BEGIN
    INSERT INTO Vazhipad_Creation (Vzhpd_Cr_Code, Vzhpd_Cr_Date, SlNo, Name, Name1, Address, PrathishtaId, Star_Id, Vzpd_Id, Vzpd_Rate, GTotal, GroupUnder, UserId, EditUserId, CompanyId, FinYearId)
    SELECT @Vzhpd_Cr_Code, @Vzhpd_Cr_Date, @SlNo, @Name, @Name, @Address, @PrathishtaId, @Star_Id, @Vzpd_Id, @Vzpd_Rate, @Vzpd_Rate, 20, @UserId, 0, @CompanyId, @FinYearId
    WHERE @Insert_Update = 'Insert' AND @Vzpd_Id <> 0;

    UPDATE Vazhipad_Creation SET Vzhpd_Cr_Date = @Vzhpd_Cr_Date, Name = @Name, Name1 = @Name, Address = @Address, PrathishtaId = @PrathishtaId, Star_Id = @Star_Id, Vzpd_Id = @Vzpd_Id, Vzpd_Rate = @Vzpd_Rate, EditUserId = @UserId
    WHERE Vzhpd_Cr_Code = @Vzhpd_Cr_Code AND SlNo = @SlNo AND CompanyId = @CompanyId AND FinYearId = @FinYearId AND @Vzpd_Id <> 0 AND @Insert_Update = 'Update';

    INSERT INTO Vazhipad_Creation (Vzhpd_Cr_Code, Vzhpd_Cr_Date, SlNo, Name, Name1, Address, PrathishtaId, Star_Id, Vzpd_Id, Vzpd_Rate, GTotal, GroupUnder, UserId, EditUserId, CompanyId, FinYearId)
    SELECT @Vzhpd_Cr_Code, @Vzhpd_Cr_Date, @SlNo, @Name, @Name, @Address, @PrathishtaId, @Star_Id, @Vzpd_Id, @Vzpd_Rate, @Vzpd_Rate, 20, @UserId, @UserId, @CompanyId, @FinYearId
    WHERE @Insert_Update = 'Update' AND @Vzpd_Id <> 0
    AND NOT EXISTS (SELECT 1 FROM Vazhipad_Creation WHERE Vzhpd_Cr_Code = @Vzhpd_Cr_Code AND SlNo = @SlNo AND CompanyId = @CompanyId AND FinYearId = @FinYearId);

    DELETE FROM Vazhipad_Creation
    WHERE Vzhpd_Cr_Code = @Vzhpd_Cr_Code AND SlNo = @SlNo AND CompanyId = @CompanyId AND FinYearId = @FinYearId AND @Vzpd_Id = 0 AND @Insert_Update = 'Update';

    UPDATE Vazhipad_Creation SET GTotal = (SELECT SUM(Vzpd_Rate) FROM Vazhipad_Creation WHERE Vzhpd_Cr_Code = @Vzhpd_Cr_Code AND CompanyId = @CompanyId AND FinYearId = @FinYearId)
    WHERE Vzhpd_Cr_Code = @Vzhpd_Cr_Code AND CompanyId = @CompanyId AND FinYearId = @FinYearId;
END
GO

CREATE PROCEDURE Pro_BookingRcpt_InsertUpdate
    @BookingRcptId int,
    @RcptNo int,
    @RcptDate nvarchar(20),
    @BookingId int,
    @RcptAmt float,
    @UserId int,
    @CompanyId int,
    @FinYearId int,
    @Insert_Update nvarchar(10)
AS
BEGIN
    INSERT INTO Booking_Rcpt (RcptNo, RcptDate, BookingId, RcptAmt, UserId, EditUserId, CompanyId, FinYearId)
    SELECT @RcptNo, @RcptDate, @BookingId, @RcptAmt, @UserId, 0, @CompanyId, @FinYearId
    WHERE @Insert_Update = 'Insert';

    UPDATE Booking_Rcpt SET RcptNo = @RcptNo, RcptDate = @RcptDate, BookingId = @BookingId, RcptAmt = @RcptAmt, EditUserId = @UserId
    WHERE BookingRcptId = @BookingRcptId AND @Insert_Update = 'Update';
END
GO

-- Seed rows: company 1 with its state, default financial year 1, user admin (password admin),
-- privilege row 1, the receipt form type and the 3-inch print setting ---------------------------

INSERT INTO State (SName, SCode) VALUES (N'Kerala', N'32')
GO

INSERT INTO Company (ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo, StateId, CompanyType, AuthKey, SenderID, ml_ComName, ml_Add1, ml_Add2)
VALUES (N'Temple', N'', N'', N'', N'', N'', N'', N'', N'', N'', N'', N'', N'', N'', 1, 0, N'', N'', N'', N'', N'')
GO

INSERT INTO Finyear (CompanyId, FromDate, ToDate, DefaultFinYr) VALUES (1, N'01-04-2026', N'31-03-2027', 1)
GO

INSERT INTO Users (username, password, companyid, Finyearid) VALUES (N'admin', N'21232f297a57a5a743894a0e4a801fc3', 1, 1)
GO

INSERT INTO privilege (P_Customer, Sales, Vehicle, Chitty, SalesTable, Reports, ChittyExportPath, ChittyImportPath, ThankYou, DBBkupPath, FormType, BillType, SalesType, LastGiven_SRate, Bal_Qty_Status, IsRoundOff, IsUpdateItemRates, intRed, intGreen, intBlue, isSalesSMS, isPurchaseSMS, isReceiptSMS, isPaymentSMS, isJournalSMS, isDealerImg)
VALUES (0, 0, 0, 0, 0, 0, N'', N'', N'', N'', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
GO

INSERT INTO formtype (FormID, FormName, CompanyId) VALUES (3, N'Receipt', 1)
GO

INSERT INTO Settings (FormType, PageSize, Copies, Bank, Terms, Declaration, Logo, LogoPath, Emblem, CompanyId, FinYearID)
VALUES (3, 3, 1, 0, 0, 0, 0, N'', 0, 1, 1)
GO
